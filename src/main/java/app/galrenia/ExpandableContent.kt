/*
 * Renders one target of an animated content switch, with the layout picked by kind. Kind 0 treats
 * the target as a Boolean and shows a Long or a Float reading, each taken from its own state
 * through a remembered StateValueGetter. Any other kind shows the target as text, with an icon
 * when secondaryState holds true.
 */
package app.galrenia

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.FloatValueDisplay
import app.ui.GraphicsLayerBlock
import app.ui.LongValueDisplay
import com.bralatro.surveyor.network.internet.speedtest.R

class ExpandableContent(
    val primaryState: State<*>,
    val secondaryState: State<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, target: Any?) {
        when (kind) {
            0 -> {
                // The target must be a non-null Boolean in this branch; any other value throws a
                // cast exception.
                if (target as Boolean) {
                    // Keying remember on the state object keeps one getter across recompositions;
                    // kind 1 yields the Long value, or 0 when it is null.
                    val valueProvider = remember(primaryState) { StateValueGetter(primaryState, 1) }
                    LongValueDisplay(valueProvider, Modifier.fillMaxWidth(1f).padding(16.dp))
                } else {
                    // Kind 2 converts any Number to Float, so a null or non-number value in
                    // secondaryState throws when the display reads it.
                    val valueProvider = remember(secondaryState) { StateValueGetter(secondaryState, 2) }
                    FloatValueDisplay(valueProvider, Modifier.fillMaxWidth(1f).padding(16.dp))
                }
            }

            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null target shows "-" instead of an empty label.
                    Text(
                        text = (target as String?) ?: "-",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // In this branch secondaryState must hold a Boolean; false leaves only the
                    // text in the row.
                    if (secondaryState.value as Boolean) {
                        // The layer block is remembered per primaryState object and applied to the
                        // icon's graphics layer.
                        val layerBlock = remember(primaryState) { GraphicsLayerBlock(primaryState, 9) }
                        Icon(
                            painterResource(R.drawable.ic_expand_more),
                            contentDescription = null,
                            modifier = Modifier.graphicsLayer(layerBlock).size(22.dp),
                        )
                    }
                }
            }
        }
    }
}
