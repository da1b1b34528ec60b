/*
 * Registers the app's Compose navigation destinations as NavGraphBuilder extensions, one for each
 * tab: tests, map, support and settings. Nearly every route is bound to a numbered screen through
 * one of two helpers: screen for ScreenRenderer and routeContent for RouteContent. The argument
 * helpers declare the path and query values each pattern carries. The controller is passed as a
 * function rather than as an instance captured at build time. Nested navigation blocks group a
 * flow's routes under a graph route with its own start destination.
 */
package app.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.navigation.NavTypes
import app.navigation.RouteContent
import app.navigation.ScreenRenderer
import app.navigation.graphs.BuildingResult
import app.navigation.graphs.FloorAdd
import app.navigation.graphs.FloorExecution
import app.navigation.graphs.FloorList
import app.navigation.graphs.FloorResult
import app.navigation.graphs.Introduction
import app.navigation.graphs.Setup
import androidx.navigation.compose.NavComposableLambda
import app.testing2.CallTestRoute
import app.testing2.DiallerTutorialRoute
import app.testing2.TestDirectionsKt

/** A route whose screen is ScreenRenderer's [screenId]; its onNavigate goes back. */
private fun NavGraphBuilder.screen(nav: () -> NavController, route: String, screenId: Int, vararg arguments: NamedNavArgument) =
    composable(route, arguments.toList()) { ScreenRenderer(nav, { nav().navigateUp() }, screenId)(this, it) }

/** A route whose screen is RouteContent's [index]. */
private fun NavGraphBuilder.routeContent(nav: () -> NavController, route: String, index: Int, vararg arguments: NamedNavArgument) =
    composable(route, arguments.toList()) { RouteContent(nav, index)(this, it) }

/**
 * Required path argument parsed as a Long; with no default value the route has to supply it, as
 * session_start and surveyId do.
 */
private fun longArg(name: String) = navArgument(name) { type = NavType.LongType }

private fun stringArg(name: String) = navArgument(name) { type = NavType.StringType }

/** An optional argument of a parcelable [navType] (the query arguments), null when absent. */
private fun optionalArg(name: String, navType: NavType<*>) = navArgument(name) {
    // Nullable with a null default makes the query part optional: site_directions_cell_test/7/c1
    // with no ?imgPath gives the screen a null imgPath.
    type = navType
    nullable = true
    defaultValue = null
}

/** The tests' routes, opened from the testing home (home_nav_graph). */
fun NavGraphBuilder.testRoutes(nav: () -> NavController) {
    // Two destinations share the testResult prefix: the bare route goes to ScreenRenderer 8, while
    // testResult/abc matches the next pattern and reaches RouteContent 20 with testUid abc.
    screen(nav, "testResult", 8)
    routeContent(nav, "testResult/{testUid}", 20, stringArg("testUid"))
    // navigation(startDestination, route): entering site_nav_graph opens
    // site_directions_introduction, and the whole group can be addressed by that graph route.
    navigation("site_directions_introduction", "site_nav_graph") {
        screen(nav, "site_directions_introduction", 7)
        routeContent(nav, "site_directions_map", 16)
        routeContent(nav, "site_directions_add_site_map", 15)
        screen(nav, "site_directions_add_site_details/{lat}/{long}", 4, stringArg("lat"), stringArg("long"))
        routeContent(nav, "site_directions_paused_surveys", 14)
        // savedSurveyId is neither nullable nor required: site_directions_cell_list/s1 with no
        // query part gives siteId s1 and savedSurveyId 0.
        routeContent(
            nav, "site_directions_cell_list/{siteId}?savedSurveyId={savedSurveyId}", 17,
            stringArg("siteId"), navArgument("savedSurveyId") { type = NavType.LongType; defaultValue = 0L },
        )
        routeContent(
            nav, "site_directions_cell_test/{surveyId}/{cellId}?imgPath={imgPath}", 18,
            longArg("surveyId"), stringArg("cellId"), optionalArg("imgPath", NavType.StringType),
        )
    }
    screen(nav, "site_directions_result_list/{surveyId}", 5, stringArg("surveyId"))
    screen(nav, "site_directions_result_cell/{surveyId}/{cellId}", 6, stringArg("surveyId"), stringArg("cellId"))
    screen(nav, Introduction.INSTANCE.baseUrl, 11)
    screen(nav, Setup.INSTANCE.baseUrl, 12)
    // The pattern appends five typed segments to FloorList's base URL: base/u1/Tower/1.5/2.5/true
    // yields uid u1, name Tower, floats 1.5 and 2.5, and isPaused true.
    screen(
        nav, FloorList.INSTANCE.baseUrl + "/{uid}/{name}/{latitude}/{longitude}/{isPaused}", 13,
        stringArg("uid"), stringArg("name"), navArgument("latitude") { type = NavType.FloatType },
        navArgument("longitude") { type = NavType.FloatType }, navArgument("isPaused") { type = NavType.BoolType },
    )
    screen(nav, FloorExecution.INSTANCE.baseUrl, 14)
    routeContent(nav, FloorAdd.INSTANCE.baseUrl, 22)
    screen(nav, FloorResult.INSTANCE.baseUrl, 10)
    screen(nav, BuildingResult.INSTANCE.baseUrl + "/{uid}?name={name}", 9, stringArg("uid"), optionalArg("name", NavType.StringType))
    // ScreenRenderer and RouteContent number their screens separately, so ScreenRenderer 15 here
    // and RouteContent 15 in the site graph are different screens.
    screen(nav, "custom_test_script_directions_type_selection", 15)
    screen(nav, "custom_test_script_directions_predefined_list", 16)
    screen(nav, "custom_test_script_directions_custom_list", 17)
    screen(nav, "custom_test_script_directions_test_script/{testScript}", 18, navArgument("testScript") { type = NavTypes.testScriptModelNavType })
    // Its graph route, route_graph, is the name app.route.Destination.graph carries, so that
    // destination refers to this whole group of setup, execution and result.
    navigation("route_directions_setup", "route_graph") {
        routeContent(nav, "route_directions_setup", 3)
        routeContent(
            nav, "route_directions_execution/{routeTestName}?testScript={testScript}", 4,
            stringArg("routeTestName"), optionalArg("testScript", NavTypes.testScriptModelNavType),
        )
        routeContent(nav, "route_directions_result/{uid}", 5, stringArg("uid"))
    }
    // This optional testScript uses TestDirectionsKt.navOptions as its type, not the NavTypes type
    // used by the route test and custom script routes.
    routeContent(nav, "test_directions_galreNiaExecution?testScript={testScript}", 21, optionalArg("testScript", TestDirectionsKt.navOptions))
    composable("test_directions_callExecution?callTestItem={callTestItem}", listOf(optionalArg("callTestItem", TestDirectionsKt.callItemNavType))) {
        CallTestRoute(nav)(this, it)
    }
    composable("test_directions_diallerTutorial?callTestItem={callTestItem}", listOf(optionalArg("callTestItem", TestDirectionsKt.callItemNavType))) {
        // Unlike ScreenRenderer's navigateUp, the tutorial's close action pops the back stack.
        DiallerTutorialRoute({ nav().popBackStack() }, nav)(this, it)
    }
    routeContent(nav, "custom_test_script_directions_creation", 26)
    // Two creation destinations: without a segment it is RouteContent 26; with a creationTime
    // segment it is RouteContent 23.
    routeContent(nav, "custom_test_script_directions_creation/{creationTime}", 23, stringArg("creationTime"))
    routeContent(nav, "custom_test_script_directions_test_selection", 24)
    routeContent(
        nav, "custom_test_script_directions_results/{session_start}/{session_end}", 25,
        longArg("session_start"), longArg("session_end"),
    )
}

/** The map tab's routes after the live map: the running session's tests, the history, a session's map, its tests and details. */
fun NavGraphBuilder.mapRoutes(nav: () -> NavController) {
    routeContent(
        nav, "live_map_directions_test_results/{session_start}/{session_end}", 2,
        longArg("session_start"), longArg("session_end"),
    )
    // The session map's test list (DirectionsCompletedLogger): the session's tests, RouteContent 7.
    routeContent(
        nav, "live_map_directions_completed_tests/{session_start}/{session_end}", 7,
        longArg("session_start"), longArg("session_end"),
    )
    navigation("session_map_directions_history", "session_map_graph") {
        routeContent(nav, "session_map_directions_history", 6)
        // One argument array serves both session routes, so the map and details patterns keep the
        // same three typed segments.
        val session = arrayOf(longArg("session_start"), longArg("session_end"), navArgument("is_current_session") { type = NavType.BoolType })
        routeContent(nav, "session_map_directions_map/{session_start}/{session_end}/{is_current_session}", 9, *session)
        routeContent(nav, "session_map_directions_details/{session_start}/{session_end}/{is_current_session}", 8, *session)
    }
}

/** The support tab's route: the support query form. */
fun NavGraphBuilder.supportRoutes(nav: () -> NavController) {
    // support_directions_home is also the start destination of the support graph that wraps this
    // call, so the two names have to match.
    routeContent(nav, "support_directions_home", 13)
}

/** The settings tab's routes (settings_graph), from the settings home. */
fun NavGraphBuilder.settingsRoutes(nav: () -> NavController) {
    navigation("settings_home", "settings_graph") {
        screen(nav, "settings_home", 0)
        screen(nav, "settings_general", 1)
        screen(nav, "settings_tenancy", 2)
        screen(nav, "settings_persona", 3)
        routeContent(nav, "settings_account", 11)
        routeContent(nav, "settings_debug", 12)
        // A new instance each time, as the other routes' screens are: it is composed again after the settings home that
        // slides out (which sets its own title then), so the map settings' title stays.
        composable("settings_map") { NavComposableLambda(16)(this, it) }
    }
}
