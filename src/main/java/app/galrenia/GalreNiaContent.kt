/*
 * Composes the GalreNia screen for a fragment. Kind 0 draws the screen itself, and any other kind
 * wraps a kind-0 instance in AppTheme.
 */
package app.galrenia

import androidx.compose.runtime.Composable
import app.navigation.NavigationAction
import app.navigation.findNavigationController
import app.screens.GalreNiaScreen
import app.theme.AppTheme
import com.bralatro.surveyor.main.testing.galrenia.GalreNiaFragment
import com.bralatro.testinglib.testcollection.GalreNiaTest
import kotlin.jvm.internal.Ref

class GalreNiaContent(
    val fragment: GalreNiaFragment,
    val testRef: Ref.ObjectRef<GalreNiaTest?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val navController = findNavigationController(fragment)
                // testRef.element is read at each composition and may be null.
                GalreNiaScreen(testRef.element, NavigationAction(navController, 3))
            }

            else -> {
                // Wraps the screen content in the app theme
                AppTheme(false) {
                    // A fresh kind-0 instance with the same fragment and ref reuses the branch
                    // above inside the theme.
                    GalreNiaContent(fragment, testRef, 0)()
                }
            }
        }
    }
}
