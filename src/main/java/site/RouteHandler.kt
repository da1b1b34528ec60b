package site

import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation.graphs.NavGraphBuilderLambda
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import app.navigation.graphs.FloorResult
import app.navigation.graphs.BuildingResult

/**
 * The one-argument navigation handlers of the screens, by case (ScreenRenderer's `RouteHandler(target, case)`;
 * [target] is the controller provider or the screen's onNavigate). 16 (a floor of the building result) and 18 (a
 * finished floor of the floor list) open that floor's result, with the floor in the saved state of the result's
 * entry (what ScreenRenderer's case 10 reads); 19 opens the result of the building the floor list finished; 17 (the setup's started
 * building test) hands on to the screen's onNavigate.
 */
class RouteHandler(
    private val target: () -> Any?,
    private val case: Int
) : (Any?) -> Unit, () -> Unit {

    /** The cases called with no argument (none of the building screens' so far). */
    override fun invoke() {
        when (case) {
            // The predefined script list was left (it pops itself): the screen's onNavigate is told.
            22 -> target()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (case) {
            16, 18 -> {
                val navController = target() as NavController
                navController.navigate(FloorResult.INSTANCE.baseUrl)
                navController.currentBackStackEntry?.savedStateHandle?.set("floor", value as FloorModel)
            }
            19 -> {
                val building = value as BuildingSetupItem
                // The route as registered (ScreenRenderer's case 9): the uid as a segment, the name as its query argument.
                val name = building.name?.let { "?name=" + Uri.encode(it) } ?: ""
                // The result sits on the testing home: the finished building's test is left (the result's options).
                (target() as NavController).navigate(
                    BuildingResult.INSTANCE.buildPath(building.id) + name,
                    NavGraphBuilderLambda.buildingSurveyResultOptions as NavOptionsBuilder.() -> Unit,
                )
            }
            // The building test's setup started a building's tests: the screen's onNavigate is told.
            17 -> target()
            // A test script list opened a script: to run it (21 predefined, 23 custom) or to edit it (24, its id
            // or null for a new one); the list navigates itself, the screen's onNavigate is told.
            21, 23, 24 -> target()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
