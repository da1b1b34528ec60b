package actions

import androidx.navigation.NavController
import app.navigation.graphs.Introduction
import app.navigation.graphs.Setup

/**
 * The navigation actions of the screens, by case (ScreenRenderer's `NavigationAction(controllerProvider, case)`).
 * 11 starts a building test at its setup in the introduction's place, 13 goes back from the floor list to the building's setup (opening it
 * anew when it is not on the back stack), 14 leaves the floor test (back to the floor list).
 */
class NavigationAction(
    private val controllerProvider: () -> NavController,
    private val case: Int
) : () -> Unit {

    override fun invoke() {
        val navController = controllerProvider()
        when (case) {
            11 -> navController.navigate(Setup.INSTANCE.baseUrl) { popUpTo(Introduction.INSTANCE.baseUrl) { inclusive = true } }
            13 -> if (!navController.popBackStack(Setup.INSTANCE.baseUrl, false)) {
                navController.navigate(Setup.INSTANCE.baseUrl)
            }
            14 -> navController.popBackStack()
            // The custom test script run (ScreenRenderer's test script case) is left: back to the script list.
            26 -> navController.popBackStack()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
