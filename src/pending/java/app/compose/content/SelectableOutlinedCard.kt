/*
 * Builds a segmented selector. A primary-coloured indicator sits behind a row of equal-width
 * cells, one per Options value. Tapping a cell writes that option to selectionState, which
 * recolours the labels. The indicator's offset comes only from selectedOption, converted to pixels
 * with the selection Density, so the caller must keep it in step with the chosen cell.
 */
package app.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Segmented selector: a sliding indicator behind a row of clickable [Options]. */
class SelectableOutlinedCard(
    private val selection: Density,
    private val selectedOption: State<Dp>,
    private val paddingLarge: Dp,
    private val borderWidth: Dp,
    private val selectionState: MutableState<Options>
) {

    @Composable
    fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // Box stacks its children in order, so the Surface is drawn beneath the Row of labels.
        Box {
            // Indicator moved horizontally to the selected option
            Surface(
                modifier = Modifier
                    .graphicsLayer { translationX = with(selection) { selectedOption.value.toPx() } }
                    .width(paddingLarge)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(borderWidth),
                color = MaterialTheme.colorScheme.primary
            ) {}
            // RoundedCornerShape(4) takes a percent, so the row is clipped to 4 percent corners.
            Row(modifier = Modifier.clip(RoundedCornerShape(4))) {
                // The enum order sets the cells from left to right, and each cell is paddingLarge
                // wide. With a width of 60 dp, the third option starts at 120 dp, so
                // selectedOption must be 120 dp for the indicator to cover it.
                Options.values().forEach { option ->
                    Box(
                        modifier = Modifier
                            .width(paddingLarge)
                            .fillMaxHeight()
                            .clickable { selectionState.value = option }
                    ) {
                        Text(
                            text = option.label,
                            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                            color = if (option == selectionState.value) {
                                // Selected text sits on the primary indicator, so it uses the
                                // matching onPrimary colour.
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                // Other labels sit on the plain background and use onSurface.
                                MaterialTheme.colorScheme.onSurface
                            },
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }

}
