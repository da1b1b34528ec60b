/*
 * Shows a small label chip in a rounded elevated card that animates in and out with the visible
 * flag.
 */
package app.map.sites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SiteInfoCardWrapper(
    modifier: Modifier = Modifier,
    label: String,
    value: Int,
    selected: Boolean?,
    onSelectedChange: (Boolean) -> Unit,
    visible: Boolean,
) {
    // The caller's modifier goes on the animated wrapper, so it still applies while the chip is
    // hidden or animating.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        ElevatedCard(
            modifier = Modifier.padding(end = 4.dp),
            shape = RoundedCornerShape(6),
        ) {
            // Only the label is drawn, as 12 sp text with 4 dp padding inside the card.
            Text(
                text = label,
                modifier = Modifier.alpha(1f).padding(4.dp),
                fontSize = 12.sp,
            )
        }
    }
}
