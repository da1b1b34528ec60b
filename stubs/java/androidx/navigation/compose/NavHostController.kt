// Stands for navigation-compose's NavHostController.kt (not served here): rememberNavController, a real
// NavHostController with the composable and dialog navigators registered, kept across configuration changes.
package androidx.navigation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return rememberSaveable(inputs = navigators, saver = navControllerSaver(context)) {
        createNavController(context)
    }.apply {
        for (navigator in navigators) {
            navigatorProvider.addNavigator(navigator)
        }
    }
}

internal fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        // ComposeNavigator is the app's own copy of the library class (src/), so it is made by name here.
        @Suppress("UNCHECKED_CAST")
        val composeNavigator = Class.forName("androidx.navigation.compose.ComposeNavigator")
            .getDeclaredConstructor().newInstance() as Navigator<out NavDestination>
        navigatorProvider.addNavigator(composeNavigator)
        navigatorProvider.addNavigator(DialogNavigator())
    }

private fun navControllerSaver(context: Context): Saver<NavHostController, *> =
    Saver(
        save = { it.saveState() },
        restore = { createNavController(context).apply { restoreState(it) } },
    )
