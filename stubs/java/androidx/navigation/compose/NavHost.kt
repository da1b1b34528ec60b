// Stands for navigation-compose's NavHost.kt and DialogHost.kt (not served here): NavHost hands the host's
// lifecycle, view-model store and back dispatcher to the NavHostController, sets the graph, and shows the
// top composable back-stack entry's content through AnimatedContent (with the destination's own transitions
// where it has them), and dialog entries in Dialogs above it.
package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorStates

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn(animationSpec = tween(700)) },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(route, startDestination, builder) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition)
}

@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn(animationSpec = tween(700)) },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "NavHost requires a ViewModelStoreOwner" }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    if (onBackPressedDispatcher != null) {
        navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }
    navController.graph = graph

    val saveableStateHolder = rememberSaveableStateHolder()
    val composeNavigator = navController.navigatorProvider.getNavigator<Navigator<out NavDestination>>("composable")
    // ComposeNavigator's flag (src/, read by name): true after a pop, false after a navigate, so a navigate that
    // pops the screen it leaves (popUpTo) still shows as a forward move.
    @Suppress("UNCHECKED_CAST")
    val isPop = remember(composeNavigator) { composeNavigator.javaClass.getField("isVisible").get(composeNavigator) as State<Boolean> }
    val visibleEntries by navController.visibleEntries.collectAsState()
    val backStackEntry = visibleEntries.lastOrNull { it.destination is g_2 }

    if (backStackEntry != null) {
        val transition = updateTransition(backStackEntry, label = "entry")
        // Each entry's drawing order: one above the entry left behind, one beneath it on a pop.
        val zIndices = remember(navController) { mutableMapOf<String, Float>() }
        // Only the entry's own destination is asked for transitions here. The library also asks
        // each graph that contains it, nearest first, before it falls back to the NavHost's
        // transitions, so this stub ignores transitions set on an enclosing graph.
        transition.AnimatedContent(
            modifier,
            transitionSpec = {
                val pop = isPop.value
                val target = targetState.destination as? g_2
                val initial = initialState.destination as? g_2
                val enter = (if (pop) target?.L ?: target?.J else target?.J)?.let { transitionOf<EnterTransition>(it, this) }
                    ?: if (pop) popEnterTransition(this) else enterTransition(this)
                val exit = (if (pop) initial?.M ?: initial?.K else initial?.K)?.let { transitionOf<ExitTransition>(it, this) }
                    ?: if (pop) popExitTransition(this) else exitTransition(this)
                val initialZ = zIndices.getOrPut(initialState.id) { 0f }
                val targetZ = when {
                    targetState.id == initialState.id -> initialZ
                    pop -> initialZ - 1f
                    else -> initialZ + 1f
                }.also { zIndices[targetState.id] = it }
                ContentTransform(enter, exit, targetZ)
            },
            contentAlignment = contentAlignment,
            contentKey = { it.id },
        ) { entry ->
            val destination = entry.destination as g_2
            // Unchecked through a type parameter: a ComposableLambda is every FunctionN at once, which Kotlin's
            // cast to one function arity refuses.
            val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = unchecked(destination.content)
            entry.LocalOwnersProvider(saveableStateHolder) {
                content(this, entry)
            }
        }
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                val state = NavigatorStates.of(composeNavigator)
                state.transitionsInProgress.value.forEach { state.markTransitionComplete(it) }
                zIndices.keys.retainAll(setOf(transition.targetState.id))
            }
        }
    }

    val dialogNavigator = navController.navigatorProvider.getNavigator<Navigator<out NavDestination>>("dialog")
    if (dialogNavigator is DialogNavigator) {
        DialogHost(dialogNavigator)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> transitionOf(lambda: Function1<*, *>, scope: AnimatedContentTransitionScope<NavBackStackEntry>): T? =
    (lambda as Function1<Any?, Any?>).invoke(scope) as T?

@Composable
internal fun DialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack by dialogNavigator.backStack.collectAsState()
    dialogBackStack.forEach { entry ->
        val destination = entry.destination as DialogNavigator.Destination
        Dialog(onDismissRequest = { dialogNavigator.dismiss(entry) }, properties = destination.dialogProperties) {
            DisposableEffect(entry) {
                onDispose { dialogNavigator.onTransitionComplete(entry) }
            }
            entry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(entry)
            }
        }
    }
}

/** The entry is the lifecycle, view-model store and saved-state owner of its content. */
@Composable
internal fun NavBackStackEntry.LocalOwnersProvider(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalLifecycleOwner provides this,
        LocalViewModelStoreOwner provides this,
        LocalSavedStateRegistryOwner provides this,
    ) {
        // This stub keys saved state by the entry id and never removes it when the entry leaves
        // the back stack. The library keys it by an id kept in the entry's view model and removes
        // that state when the view model is cleared.
        saveableStateHolder.SaveableStateProvider(id, content)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
