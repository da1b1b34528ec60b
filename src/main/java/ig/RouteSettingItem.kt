package ig

import kotlinx.coroutines.flow.StateFlow

/**
 * One switch row of the map settings' route group: its title and text, its icon, whether it is on,
 * whether it can be changed, and what a click does.
 */
class RouteSettingItem(
    val title: Int,
    val text: Int,
    val icon: Int,
    val checked: StateFlow<*>,
    val enabled: StateFlow<*>,
    val onClick: () -> Unit,
)
