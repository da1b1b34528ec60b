/*
 * Lays out the main screen as a Scaffold around a Compose NavHost, with a top bar, a bottom tab
 * bar and the app-wide dialogs. Top bar state, action visibility and alert dialog state are
 * remembered here and reach every destination through composition locals. Screens use them to set
 * the title, toggle actions and raise alerts. The current back stack entry, collected as state,
 * decides whether the back arrow, history action and tab bar show, and which tab is selected. The
 * NavHost nests the home, map and support graphs and adds the settings graph from its builder.
 */
package app.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import app.alerts.EventAlerts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import app.navigation.HomeNavDestination
import app.navigation.MapNavDestination
import app.navigation.RouteContent
import app.ui.compose.ActionVisibilityHolder
import app.ui.compose.LocalActionVisibility
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.composable
import app.navigation.NavigationRoutes
import app.navigation.SettingsNavDestination
import app.navigation.SupportNavDestination
import com.bralatro.surveyor.network.internet.speedtest.R
import de.AlertDialogState
import de.LocalAlertDialog
import de.LocalTopBarTitle
import de.TopBarState
import androidx.navigation.compose.q_2
import app.compose.util.hiltViewModelOf

/**
 * The main screen's content, shown by the testing fragment once remote config has loaded: the top
 * bar that the destinations title, and the Compose navigation of the app's screens, starting at
 * the testing home. [navController] is the fragment's controller, through which the testing home
 * opens the fragment-hosted tests.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun DataPointDetailsScreen(navController: NavController) {
    // The inner controller drives the NavHost; the fragment's navController is a different
    // controller and goes only to q_2.
    val composeNavController = rememberNavController()
    val topBar = remember { TopBarState() }
    val alert = remember { AlertDialogState() }
    // Null before the first back stack entry is emitted, which is why every read below uses safe
    // calls.
    val current = composeNavController.currentBackStackEntryFlow.collectAsState(null).value
    val actions = remember { ActionVisibilityHolder(topBar) }
    // Null when the composition has no dispatcher owner; the back arrow's click then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The locals wrap the trailing dialogs as well as the scaffold, so composables under both see
    // the same three instances.
    CompositionLocalProvider(LocalTopBarTitle provides topBar, LocalActionVisibility provides actions, LocalAlertDialog provides alert) {
        Scaffold(topBar = {
            if (topBar.visible) {
                TopAppBar(
                    title = { Text(topBar.title.orEmpty()) },
                    navigationIcon = {
                        // Back shows below the tab roots (the destinations' flag is the tab row's); it goes
                        // through the activity's back dispatcher, so a screen's own back handling runs.
                        if (!NavigationRoutes.isRootNav(current?.destination?.route) && composeNavController.previousBackStackEntry != null) {
                            IconButton({ backDispatcher?.onBackPressed() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                            }
                        }
                    },
                    actions = {
                        // The map tab's menu (the live map shows it): the history, as the first
                        // commit's step for it navigates (SwitchShim case 9, app/support/SwitchLambda.kt).
                        if (topBar.actionsVisible.value && current?.destination?.hierarchy?.any { it.route == MapNavDestination.INSTANCE.route } == true) {
                            // Navigates with the inner controller to
                            // session_map_directions_history, the start of session_map_graph that
                            // mapRoutes registers.
                            TextButton({ composeNavController.navigate("session_map_directions_history") }) { Text(stringResource(R.string.history)) }
                        }
                    },
                )
            }
        }, bottomBar = {
            // The tabs show on the tab roots (NavigationRoutes.isRootNav).
            if (NavigationRoutes.isRootNav(current?.destination?.route)) {
                NavigationBar {
                    // The tab order is fixed here. A tab is selected when its graph route appears
                    // in the current destination's hierarchy, so screens deep inside a tab still
                    // highlight it.
                    for (tab in listOf(HomeNavDestination.INSTANCE, MapNavDestination.INSTANCE, SupportNavDestination.INSTANCE, SettingsNavDestination.INSTANCE)) {
                        NavigationBarItem(
                            selected = current?.destination?.hierarchy?.any { it.route == tab.route } == true,
                            onClick = {
                                composeNavController.navigate(tab.route) {
                                    // Switching tabs pops to the graph's start destination and
                                    // saves the tab being left. restoreState brings a tab's stack
                                    // back when it is chosen again, and launchSingleTop keeps a
                                    // second tap on the current tab from stacking a copy.
                                    popUpTo(composeNavController.graph.findStartDestination().id) { saveState = true }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                            icon = { Icon(painterResource(tab.icon), null) },
                            label = { Text(tab.label) },
                        )
                    }
                }
            }
        }) { padding ->
            NavHost(
                composeNavController,
                HomeNavDestination.INSTANCE.route,
                Modifier.padding(padding),
                enterTransition = NavigationRoutes.enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = NavigationRoutes.exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = NavigationRoutes.popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = NavigationRoutes.popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            ) {
                navigation("home_directions_testing", HomeNavDestination.INSTANCE.route) {
                    q_2({ composeNavController }, 17, navController).invoke(this)
                    testRoutes { composeNavController }
                }
                navigation("live_map_directions_map", MapNavDestination.INSTANCE.route) {
                    // The map graph's start route is registered here as RouteContent 0; mapRoutes
                    // adds the rest of the tab.
                    composable("live_map_directions_map") { RouteContent({ composeNavController }, 0)(this, it) }
                    mapRoutes { composeNavController }
                }
                // The start route must match the single route that supportRoutes registers.
                navigation("support_directions_home", SupportNavDestination.INSTANCE.route) {
                    supportRoutes { composeNavController }
                }
                // settingsRoutes opens its own navigation block, so it is called at the NavHost
                // root rather than inside one.
                settingsRoutes { composeNavController }
            }
        }
        // hiltViewModelOf takes its view model type from the parameter each composable expects.
        SalesNotice(hiltViewModelOf())
        EventAlerts(hiltViewModelOf(), Modifier)
        // The dialog shows while alert.current holds a message; dismissing it by the button or
        // from outside both call alert.dismiss.
        alert.current?.let { message ->
            AlertDialog(
                onDismissRequest = alert::dismiss,
                confirmButton = { TextButton(alert::dismiss) { Text(stringResource(android.R.string.ok)) } },
                title = { Text(message.title) },
                text = { Text(message.message) },
            )
        }
    }
}
