/*
 * Lays out one composable slot as a right-aligned column, padded at its end by endPadding dp,
 * calling the slot with a bare Modifier and false and following it with a spacer.
 */
package app.map.sites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class AnimatedCardLambda(
    private val endPadding: Float,
    private val animatedContent: @androidx.compose.runtime.Composable (androidx.compose.ui.Modifier, Boolean) -> Unit,
    private val flags: Int
) {

    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // spacedBy puts 4 dp between the slot and the Spacer, which adds its own 4 dp, leaving 8
        // dp below the slot.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.padding(end = endPadding.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.End
        ) {
            animatedContent.invoke(androidx.compose.ui.Modifier, false)
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.height(4.dp)
            )
        }
    }

}
