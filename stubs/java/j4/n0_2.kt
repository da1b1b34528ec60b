// Stands for androidx.navigation.NavOptionsBuilder under its minified name; a(route, block) is its popUpTo.
package j4

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias n0_2 = NavOptionsBuilder

/** popUpTo(route, popUpToBuilder) */
fun NavOptionsBuilder.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) {
    popUpTo(route) { popUpToBuilder(this) }
}
