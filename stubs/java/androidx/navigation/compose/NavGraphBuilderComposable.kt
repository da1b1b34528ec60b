// Stands for navigation-compose's NavGraphBuilder.kt (not served here): the composable and dialog builder
// functions, each adding a destination with its route, arguments, deep links and transitions.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    // A ComposableLambda (what the compiler makes of a composable lambda) is every FunctionN at once, which
    // Kotlin's cast to one arity refuses; it is a Function4 by its type.
    val compiledContent: Function4<Any?, Any?, Composer, Int, Any?> =
        if (content is ComposableLambda) content else content as Function4<Any?, Any?, Composer, Int, Any?>
    val destination = g_2(provider.getNavigator<Navigator<out NavDestination>>("composable"), compiledContent)
    destination.B(route)
    arguments.forEach { destination.g(it.name, it.argument) }
    deepLinks.forEach { destination.addDeepLink(it) }
    destination.J = enterTransition
    destination.K = exitTransition
    destination.L = popEnterTransition
    destination.M = popExitTransition
    addDestination(destination)
}

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    val destination = DialogNavigator.Destination(
        provider.getNavigator<DialogNavigator>("dialog"), dialogProperties, content,
    )
    destination.route = route
    arguments.forEach { destination.addArgument(it.name, it.argument) }
    deepLinks.forEach { destination.addDeepLink(it) }
    addDestination(destination)
}
