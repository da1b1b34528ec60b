// Stands for NavController.popBackStack() under its minified name u, as navigation-compose's NavHost back
// handler (NavEntryAction case 0) calls it.
package androidx.navigation.compose

import androidx.navigation.NavController

fun NavController.u(): Boolean = popBackStack()
