// Stands for members of androidx.navigation.NavBackStackEntry / NavDestination under their minified names
// (x = destination, G = route).
package j4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

val NavBackStackEntry.x: NavDestination
    get() = destination

val NavDestination.G: String?
    get() = route

/** NavController.popBackStack under its minified name t. */
fun androidx.navigation.NavController.t(): Boolean = popBackStack()

/** NavController.navigate(route) under its minified name s. */
fun androidx.navigation.NavController.s(route: String) {
    navigate(route)
}
