package androidx.navigation.compose

import androidx.navigation.NavController

/**
 * Small actions on a NavController that the minifier merged into one class, chosen by [kind]:
 * kind 2 (the settings home preview's onNavigate) goes back up, as the navigation graph's
 * onNavigate does.
 */
class p_2(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> navController.navigateUp()
        }
    }
}
