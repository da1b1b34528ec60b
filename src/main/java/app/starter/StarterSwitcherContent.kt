/*
 * Picks the starter switcher's Compose content by mode: mode 0 shows the helper screen with the
 * fragment's view model and a callback that routes onward, and every other mode nests mode 0
 * inside a theme.
 */
package app.starter

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import app.compose.util.ComposeHelper
import app.theme.ThemedContainer
import com.bralatro.surveyor.starter.StarterSwitcherFragment

public class StarterSwitcherContent(fragment: StarterSwitcherFragment, mode: Int) {
    private val fragment: StarterSwitcherFragment

    private val mode: Int

    init {
        this.fragment = fragment
        this.mode = mode
    }

    @Composable
    fun RenderContent() {
        when (this.mode) {
            0 -> ComposeHelper.Screen(
                this.fragment.getViewModel(),
                { this.fragment.routeOnward() },
                null
            )

            // Wraps the mode 0 content in the themed container.
            else -> MaterialTheme(colorScheme = ThemedContainer.colorScheme) {
                // Passing 0 here is what ends the nesting, since any other value would take the
                // theming branch again.
                StarterSwitcherContent(this.fragment, 0).RenderContent()
            }
        }
    }
}
