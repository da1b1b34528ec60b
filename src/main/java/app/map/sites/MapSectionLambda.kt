/*
 * Lays out a control row: an optional leading slot, a panel shown only while visible is true, and
 * a ValueSlider given action, visible and elevation.
 */
package app.map.sites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.ValueSlider

class MapSectionLambda(
    private val content: (@Composable (Boolean) -> Unit)?,
    private val visible: Boolean,
    private val flags: Int,
    private val action: (Float) -> Unit,
    private val elevation: Float,
    private val animatedVisibility: @Composable (Modifier, Boolean) -> Unit
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The slot and its trailing 4 dp Spacer are both skipped when content is null, so the
            // row starts with the animated panel.
            if (content != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    content.invoke(true)
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            AnimatedVisibility(visible = visible) {
                // Inside AnimatedVisibility, this is an AnimatedVisibilityScope, which is what
                // mode 0 of MapPanelLambda casts to; flags goes in as its index.
                MapPanelLambda(animatedVisibility, flags, 0).invoke(this)
            }

            ValueSlider(action, visible, elevation)
        }
    }

}
