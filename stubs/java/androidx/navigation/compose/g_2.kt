// Stands for androidx.navigation.compose.ComposeNavigator.Destination (navigation-compose, not served here)
// under its minified name: B = setRoute, g = addArgument, J/K/L/M = enter/exit/popEnter/popExit transitions.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class g_2(
    navigator: Navigator<out NavDestination>,
    /** A compiled `@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit`: (scope, entry, composer, changed). */
    @JvmField val content: Function4<Any?, Any?, Composer, Int, Any?>,
) : NavDestination(navigator) {
    @JvmField var J: Function1<*, *>? = null
    @JvmField var K: Function1<*, *>? = null
    @JvmField var L: Function1<*, *>? = null
    @JvmField var M: Function1<*, *>? = null

    fun B(route: String?) {
        this.route = route
    }

    fun g(argumentName: String, argument: NavArgument) {
        addArgument(argumentName, argument)
    }
}
