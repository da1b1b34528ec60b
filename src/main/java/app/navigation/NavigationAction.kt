package app.navigation

import androidx.navigation.NavController

/**
 * Navigation steps of the fragment-hosted screens, merged into one class that switches on a case
 * number. Case 3 leaves the GalreNia test screen: its destination is popped off the back stack.
 */
class NavigationAction(
    private val navController: NavController,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            3 -> navController.popBackStack()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
