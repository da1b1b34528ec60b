package app.helpers

import androidx.navigation.NavController

/**
 * The back step of a destination's screen, by case: 4 leaves the GalreNia test screen, 12 the add
 * floor level screen. Either way the screen's own destination is popped off the back stack.
 */
fun navigationHandler(navigateAction: () -> NavController, case: Int): () -> Unit = when (case) {
    4, 12 -> { { navigateAction().popBackStack() } }
    else -> throw IllegalArgumentException("unknown case $case")
}
