package app.settings

import ig.NavigationSetting
import kotlinx.coroutines.flow.StateFlow

/**
 * An on/off setting of the quick sign-in list (biometric or PIN sign-in): a change goes to
 * [action] with the new value and the context of the screen.
 */
class ToggleItem(
    title: Int,
    description: Int,
    icon: Int,
    checked: StateFlow<Boolean>,
    enabled: StateFlow<Boolean>,
    val action: (Boolean, Any?) -> Any?,
) : NavigationSetting(title, description, icon, checked, enabled, { context, value -> action(value, context) })
