package app.navigation

import androidx.navigation.NavController
import app.floor.BuildingSetupItem
import app.testing2.TestDirectionsKt
import com.bralatro.testinglib.TestResult
import app.navigation.graphs.FloorAdd

/**
 * The navigation callbacks of the screens, by case (ScreenRenderer's `NavigationCallback(controllerProvider, case)`).
 * With two arguments: 3 (a test on the building result) and 4 (a test on a floor result) open that test's result:
 * its point uid and test result go into the current entry's saved state before navigating (TestDirectionsKt), where
 * ScreenRenderer's case 8 reads them; 5 opens the add-floor screen for a building that has a given number of floors: both go into the saved
 * state of the floor list's entry, which the add-floor screen (RouteContent 22) reads as its previous entry.
 */
class NavigationCallback(
    private val controllerProvider: () -> NavController,
    private val case: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        val navController = controllerProvider()
        when (case) {
            3, 4 -> TestDirectionsKt.navigateToTestResult(navController, first as String, second as TestResult?)
            5 -> {
                navController.currentBackStackEntry?.savedStateHandle?.let { state ->
                    state["building"] = first as BuildingSetupItem
                    state["existingFloorCount"] = second as Int
                }
                navController.navigate(FloorAdd.INSTANCE.baseUrl)
            }
            // A custom test script run ended: its results from its start to its end time (RouteContent 25 reads
            // them as the session_start and session_end arguments).
            8 -> navController.navigate("$CUSTOM_TEST_RESULTS_ROUTE/${first as Long}/${second as Long}")
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }

    companion object {
        /** The route of a test's result (ScreenRenderer's case 8), as the navigation graph registers it. */
        const val TEST_RESULT_ROUTE = "testResult"

        /** The route of a run's results (RouteContent 25), with its session_start and session_end (Long) arguments. */
        const val CUSTOM_TEST_RESULTS_ROUTE = "custom_test_script_directions_results"
    }
}
