package app.filter

import android.content.Context
import com.bralatro.surveyor.network.internet.speedtest.R
import ig.ActionSetting
import ig.NavigationSetting
import kotlinx.coroutines.flow.StateFlow

/** A flag state handed over untyped (from Java's raw flows), as what it holds. */
@Suppress("UNCHECKED_CAST")
internal fun StateFlow<*>.asFlag(): StateFlow<Boolean> = this as StateFlow<Boolean>

/**
 * A debug action row: title and description, and [action] run with the screen's context and its
 * navigation (DebugSettingAction). [isEnabledFlow] says whether it may run.
 */
class SettingItem(
    val titleRes: Int,
    val descriptionRes: Int,
    val isEnabledFlow: Any?,
    val action: (Any?, Any?) -> Any?,
) : ActionSetting(titleRes, descriptionRes, R.drawable.icon_adb, null, { context, navController -> action(context, navController) })

/**
 * The Material You switch of the debug settings: checked follows the stored flag, it takes input
 * while [requestMaterialYouPermission] holds, and a change goes to [action] with the new value and
 * the context.
 */
class MaterialYouItem(
    val titleRes: Int,
    val descriptionRes: Int,
    val descriptionIconRes: Int,
    val isCheckedFlow: StateFlow<*>,
    val requestMaterialYouPermission: StateFlow<*>,
    val action: (Any?, Any?) -> Any?,
) : NavigationSetting(titleRes, descriptionRes, descriptionIconRes, isCheckedFlow.asFlag(), requestMaterialYouPermission.asFlag(), { context, value -> action(value, context) })

/**
 * The quick sign-in toggle of LoginPreferences' list ([type] 0 biometric, 1 PIN): hands the change
 * on to LoginToggleHandler.
 */
class QuickSignToggleHandler(
    preferenceCache: LoginPreferences,
    sharedPreferences: android.content.SharedPreferences,
    context: Context,
    type: Int,
) : (Any?, Any?) -> Unit {
    private val handler = LoginToggleHandler(preferenceCache, sharedPreferences, context, type)

    override fun invoke(enabled: Any?, context: Any?) = handler(enabled as Boolean, context as Context)
}
