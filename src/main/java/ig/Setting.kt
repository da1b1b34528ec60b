package ig

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.state.ToggleableState
import j4.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import settingsitems.GroupItem
import settingsitems.SettingsItem

/**
 * One row of the settings screens, as SettingItemRenderer draws it and the settings search reads
 * it (title and description string resources). Each subclass is one kind of row; the program's
 * item classes (ToggleSettingItem, GroupSettingItem, ...) extend them with the arguments their
 * callers pass.
 */
abstract class Setting(
    override val title: Int,
    override val description: Int?,
) : SettingsItem {
    /** Whether a divider follows the row. */
    open val showDivider: Boolean
        get() = false

    override val key: String?
        get() = null
}

/** A switch row with an icon; a change is handed the context. */
open class NavigationSetting(
    title: Int,
    val subtitle: Int,
    val icon: Int,
    val checked: StateFlow<Boolean>,
    val enabled: StateFlow<Boolean>,
    private val onToggle: (Context, Boolean) -> Unit,
) : Setting(title, subtitle) {
    fun onCheckedChange(context: Context, checked: Boolean) = onToggle(context, checked)
}

/**
 * A switch row whose change may need an activity result first (a permission or a role): the
 * change gets the launcher, and the result comes back through onPermissionResult.
 */
open class ToggleSetting(
    title: Int,
    val subtitle: Int,
    val icon: Int,
    val checked: StateFlow<Boolean>,
    val enabled: StateFlow<Boolean>,
    private val onToggle: (Boolean, ActivityResultLauncher<Intent>) -> Unit,
    private val onResult: (ActivityResult) -> Unit,
) : Setting(title, subtitle) {
    fun onCheckedChange(checked: Boolean, launcher: ActivityResultLauncher<Intent>) = onToggle(checked, launcher)

    fun onPermissionResult(result: ActivityResult) = onResult(result)
}

/** A row that runs an action: by a round arrow, or by a labelled button when buttonText is set. */
open class ActionSetting(
    title: Int,
    val subtitle: Int,
    val icon: Int,
    val buttonText: Int?,
    private val action: (Context, () -> Unit) -> Unit,
) : Setting(title, subtitle) {
    fun onClick(context: Context, navController: () -> Unit) = action(context, navController)

    /** The row's action (what onClick runs), as the compiled click lambdas (app.recording.ActionInvoker) read it. */
    @Suppress("UNCHECKED_CAST")
    val handler: (Context, Function0<*>) -> Unit
        get() = action as (Context, Function0<*>) -> Unit
}

/** A row that leads on (to a screen or another app); icon may be left out. */
open class IconSetting(
    title: Int,
    val subtitle: Int,
    val icon: Int?,
    val onClick: (() -> Unit, v_2?) -> Unit,
) : Setting(title, subtitle)

/** A checkbox beside a row that leads on. */
open class GroupSetting(
    title: Int,
    val subtitle: Int,
    val checked: StateFlow<Boolean>,
    private val onToggle: (Boolean) -> Unit,
    val onClick: (() -> Unit, v_2?) -> Unit,
) : Setting(title, subtitle) {
    fun onCheckedChange(checked: Boolean) = onToggle(checked)
}

/** A tri-state checkbox row summing up several flags. */
open class InfoSetting(
    title: Int,
    val summary: Int?,
    val icon: Int,
    val state: Flow<ToggleableState>,
    val enabled: StateFlow<Boolean>,
    private val action: (ToggleableState) -> Unit,
) : Setting(title, summary) {
    fun onClick(state: ToggleableState) = action(state)
}

/** A checkbox row without an icon. */
open class SwitchSetting(
    title: Int,
    val subtitle: Int,
    val checked: StateFlow<Boolean>,
    private val onToggle: (Boolean) -> Unit,
) : Setting(title, subtitle) {
    fun onCheckedChange(checked: Boolean) = onToggle(checked)
}

/**
 * An expandable list of further rows under an optional header; the search shows it expanded when
 * it looks inside.
 */
open class TextFieldSetting(
    title: Int,
    val header: Int?,
    val settings: List<Setting>,
    override var expanded: Boolean = false,
) : Setting(title, null), GroupItem {
    override val items: List<SettingsItem>
        get() = settings
}
