// Stands for members of androidx.navigation.NavController / NavBackStackEntry under the names q_2 calls:
// currentEntry = currentBackStackEntry, savedState = savedStateHandle, NavController.navigateDefault =
// the compiled navigate(route, navOptions, navigatorExtras) with its default mask.
package nav

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions

fun androidx.navigation.NavController.currentEntry(): NavBackStackEntry? = currentBackStackEntry

fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

fun androidx.navigation.NavController.Companion.navigateDefault(
    controller: androidx.navigation.NavController,
    route: String,
    navOptions: NavOptions?,
    mask: Int,
) {
    controller.navigate(route, if ((mask and 2) != 0) null else navOptions)
}
