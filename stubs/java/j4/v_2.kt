// Stands for androidx.navigation.NavController under its minified name; s(...) is its compiled
// navigate(route, navOptions, navigatorExtras) default-arguments helper.
package j4

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias v_2 = androidx.navigation.NavController

/**
 * navigate$default: mask bit 2 means navOptions is left at its default (none); the navigator
 * extras are always left at their default here.
 */
fun NavController.Companion.s(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    controller.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}
