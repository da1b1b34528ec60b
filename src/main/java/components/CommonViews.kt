package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.navigation.NavDestination

/** Views that several screens share, in their compiled form (composer and change masks last). */
object CommonViews {
    /**
     * One tab of the main screen's bottom navigation bar: selected while the current destination
     * lies in the tab's graph; tapping it opens the graph, keeping one copy of it on the back stack
     * and each tab's state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun navItem(scope: RowScope, item: NavDestination, navController: NavHostController?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { scope.NavItem(item, navController) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The foot of a card: a divider, then [label] in small type when one is given. Arguments left
     * null with their bits set in [defaults] take the defaults (the full width, no label).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun footer(modifier: Modifier?, label: String?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            HorizontalDivider((modifier ?: Modifier).padding(top = 8.dp))
            if (label != null) Text(label, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.labelSmall)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun RowScope.NavItem(item: NavDestination, navController: NavHostController?) {
        val current = navController?.currentBackStackEntryFlow?.collectAsState(null)?.value
        NavigationBarItem(
            selected = current?.destination?.hierarchy?.any { it.route == item.route } == true,
            onClick = {
                navController?.navigate(item.route) {
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            icon = { Icon(painterResource(item.icon), item.label) },
            label = { Text(item.label) },
        )
    }
}
