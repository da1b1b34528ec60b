package ig

import kotlinx.coroutines.flow.StateFlow

/**
 * One switch row of the map settings' route group: its title and text, its icon, whether it is on,
 * whether it can be changed, and what a click does (a change of the switch runs it too).
 */
@Suppress("UNCHECKED_CAST")
class RouteSettingItem(
    title: Int,
    text: Int,
    icon: Int,
    checked: StateFlow<*>,
    enabled: StateFlow<*>,
    val onClick: () -> Unit,
) : NavigationSetting(title, text, icon, checked as StateFlow<Boolean>, enabled as StateFlow<Boolean>, { _, _ -> onClick() })
