/*
 * Supplies the debug settings screen with one group of items, each pairing string resources with
 * an enabled flow and a DebugSettingAction. Through its PreferenceStore base it reads the global
 * preference file, and it exposes the repositories, logger and token store that the actions call
 * back into.
 */
package app.filter

import android.content.Context
import app.coverage.CoverageDataSource
import app.login.AuthenticationManager
import app.measurement.CollectionQueries
import app.metrics.EventsNotifier as Logger
import app.session.ActivityStateHolder
import app.sites.SiteCache
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The context is a plain constructor parameter, used only while initialising to open the global
 * preference file and resolve keys; it is not kept as a property.
 */
class DebugSettingsViewModel(
	context: Context,
	val mapCache: SiteCache,
	val linkRepository: CoverageDataSource,
	@JvmField val settingsRepository: CollectionQueries,
	@JvmField val tokenRepository: ActivityStateHolder,
	val logger: Logger,
	val tokenStore: AuthenticationManager
) :
	PreferenceStore(
		context.getSharedPreferences(
			context.getString(R.string.preference_file_key_global),
			Context.MODE_PRIVATE
		)
	) {

	/**
	 * Boolean flow for the Material You key, false when the preference is absent; it feeds the
	 * switch's checked state and reads the same file and key that DebugSettingAction writes.
	 */
	private val isMaterialYouEnabled = getBooleanFlow(
		context.getString(R.string.material_you_enabled_key),
		false
	)

	/**
	 * Each action's type number matches its position in the list, 0 to 7, and selects the branch
	 * in DebugSettingAction.perform. The final Material You item uses type 8, which
	 * DebugSettingAction.invoke routes to its Boolean-and-Context branch. Reordering items without
	 * updating these numbers attaches the wrong action to a title.
	 */
	@JvmField
	val settingItems = mapOf(
		R.string.setting_group_debug to arrayListOf(
			SettingItem(
				titleRes = R.string.reset_tutorial_title,
				descriptionRes = R.string.reset_tutorial_description,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 0)
			),
			SettingItem(
				titleRes = R.string.debug_setting_force_settings_request,
				descriptionRes = R.string.debug_setting_force_settings_request_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 1)
			),
			SettingItem(
				titleRes = R.string.debug_setting_reset_sales_notification,
				descriptionRes = R.string.debug_setting_reset_sales_notification_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 2)
			),
			SettingItem(
				titleRes = R.string.debug_setting_force_data_flush,
				descriptionRes = R.string.debug_setting_force_data_flush_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 3)
			),
			SettingItem(
				titleRes = R.string.debug_setting_delete_map_caches,
				descriptionRes = R.string.debug_setting_delete_map_caches_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 4)
			),
			SettingItem(
				titleRes = R.string.debug_setting_delete_collected_data,
				descriptionRes = R.string.debug_setting_delete_collected_data_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 5)
			),
			SettingItem(
				titleRes = R.string.debug_setting_expire_token,
				descriptionRes = R.string.debug_setting_expire_token_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 6)
			),
			SettingItem(
				titleRes = R.string.debug_setting_reset_token,
				descriptionRes = R.string.debug_setting_reset_token_content,
				isEnabledFlow = kotlin.jvm.internal.k_2.u(true),
				action = DebugSettingAction(this, 7)
			),
			MaterialYouItem(
				titleRes = R.string.debug_setting_material_you,
				descriptionRes = R.string.debug_setting_material_you_content,
				descriptionIconRes = R.drawable.icon_adb,
				isCheckedFlow = isMaterialYouEnabled,
				requestMaterialYouPermission = MutableStateFlow(true),
				action = DebugSettingAction(
					this,
					8
				)
			)
		)
	)

}
