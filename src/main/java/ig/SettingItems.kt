package ig

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.ui.state.ToggleableState
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Where setting rows keep a combined flag flow as a state while a screen shows them. */
private val settingScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

/** A flag flow as a state the rows can read at once: itself when it is one, else shared while shown (off until the first value). */
@Suppress("UNCHECKED_CAST")
internal fun Flow<Boolean>.toSettingState(): StateFlow<Boolean> =
    this as? StateFlow<Boolean> ?: stateIn(settingScope, SharingStarted.WhileSubscribed(), false)

/**
 * An on/off setting with icon, title and description: checked follows [checked] (a stored flag, or
 * the tri-state combined from several, checked unless Off), the row takes input while [enabled] holds, and a change goes to
 * [action] with the new value.
 */
class ToggleSettingItem(
    title: Int,
    description: Int,
    icon: Int,
    checked: Flow<*>,
    enabled: StateFlow<Boolean>,
    val action: (Any?) -> Any?,
) : NavigationSetting(title, description, icon, (checked as Flow<Any?>).map { it == true || it == ToggleableState.On || it == ToggleableState.Indeterminate }.toSettingState(), enabled, { _, value -> action(value) })

/** Several settings shown as one expandable list (the alert kinds under the event alerts switch). */
class GroupSettingItem(
    items: List<Setting>,
) : TextFieldSetting(R.string.general_setting_event_alerts, null, items)

/**
 * The switch for holding the phone's default dialler role (checked while the app holds it): a
 * change goes to [onChange] with the result launcher and the new value, and the role request's
 * result to [onResult].
 */
class SwitchSettingItem(
    checked: StateFlow<Boolean>,
    enabled: StateFlow<Boolean>,
    val onChange: (Any?, Any?) -> Any?,
    val onResult: (Any?) -> Any?,
) : ToggleSetting(
    R.string.default_dialler_setting,
    R.string.default_dialler_setting_text,
    R.drawable.ic_test_list_call,
    checked,
    enabled,
    { value, launcher -> onChange(launcher, value) },
    { result: ActivityResult -> onResult(result) },
)

/** A row that opens something else (another app's screen); a click goes to [action]. */
class LinkSettingItem(
    title: Int,
    text: Int,
    icon: Int?,
    val action: (Any?, Any?) -> Any?,
) : IconSetting(title, text, icon, { navController, navHost -> action(navController, navHost) })

/**
 * The dialler tutorial row: the checkbox shows and sets whether it was completed ([onChange]), and
 * the row opens the tutorial ([action]).
 */
class ActionSettingItem(
    completed: StateFlow<Boolean>,
    val onChange: (Any?) -> Any?,
    val action: (Any?, Any?) -> Any?,
) : GroupSetting(
    R.string.dialler_tutorial,
    R.string.dialler_tutorial_setting_text,
    completed,
    { value -> onChange(value) },
    { navController, navHost -> action(navController, navHost) },
)

/** The tutorials row: a tri-state of all tutorials' completion, which a click sets for all ([action]). */
class StatusSettingItem(
    state: Flow<ToggleableState>,
    val action: (Any?) -> Any?,
) : InfoSetting(
    R.string.tutorial_settings,
    null,
    R.drawable.ic_done_all,
    state,
    MutableStateFlow(true),
    { value -> action(value) },
)
