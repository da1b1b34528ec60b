/*
 * Renders one cell of a lazy grid for a neighbour information entry. The constructor index chooses
 * between an identity label with its value and a signal reading with a coloured strength bar.
 * position indexes identityValues or signalValues for the chosen mode, so it must lie within that
 * list. The bar colour comes from SignalColors.colorFor on the strength percentage and animates
 * toward a new colour whenever the mapped colour changes.
 */
package chart

import androidx.compose.animation.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cellinfo.NeighbourInformationItem
import app.cellinfo.SignalQuality
import app.util.SummaryFormatter
import palette.SignalColors

// Mode 0 shows a technology entry, any other mode a signal value with a coloured bar.
class DetailItemContent(
    private val index: Int,
    private val details: NeighbourInformationItem
) {
    /**
     * position is the cell's index within whichever list the mode reads, so the grid must be sized
     * from that same list.
     */
    @Composable
    fun LazyGridItemScope.renderItem(position: Int) {
        val index = index
        val details = details
        // Only 0 selects the identity branch; every other index value falls through to the signal
        // branch.
        if (index == 0) {
            Column {
                Column(modifier = Modifier.padding(0.dp, 3.dp, 0.dp, 3.dp)) {
                    // The label is shown in small grey text with a trailing colon, and the value
                    // sits below it in body style, both at 10.sp.
                    val s = details.identityValues[position]
                    Text(
                        text = s.label + ":",
                        color = Color.Gray,
                        fontSize = 10.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = details.identityValues[position].value,
                        fontSize = 10.sp,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Seeded with the colour for the first value seen. remember keeps the same
                // Animatable across recompositions, so later changes animate from the current
                // colour instead of jumping.
                val animatedColor = remember {
                    Animatable(SignalColors.colorFor(details.signalValues[position].strengthPercentage))
                }
                val targetColor = SignalColors.colorFor(details.signalValues[position].strengthPercentage)
                // Keyed on the mapped colour, so the effect restarts only when the colour changes,
                // not on every change of the percentage. A restart cancels any animation still
                // running.
                LaunchedEffect(targetColor) {
                    animatedColor.animateTo(SignalColors.colorFor(details.signalValues[position].strengthPercentage))
                }
                Column(modifier = Modifier.padding(0.dp, 3.dp, 0.dp, 3.dp)) {
                    val server = details.signalValues[position]
                    Text(
                        text = server.type + ":",
                        color = Color.Gray,
                        fontSize = 10.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Box(modifier = Modifier.padding(top = 3.dp, end = 4.dp)) {
                        // The bar's fill comes from strengthPercentage, while its caption is the
                        // raw value as a string.
                        SummaryFormatter.valueBar(
                            Modifier.fillMaxWidth().height(14.dp),
                            details.signalValues[position].strengthPercentage,
                            details.signalValues[position].value.toString(),
                            color = animatedColor.value
                        )
                    }
                }
            }
        }
    }
}
