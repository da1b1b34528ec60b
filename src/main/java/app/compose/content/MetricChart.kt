/*
 * Draws one chart legend entry in the caller's column: a title, a small spacer and a 30 by 12 dp
 * swatch in colorValue. kind 0 selects the quality label with a filled block. Every other value
 * selects the strength label with a horizontal stroke, which lets the two series be told apart by
 * shape as well as colour.
 */
package app.compose.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.theme.Dimens

/** Legend entry of a chart: the metric title and a small swatch in the series color. */
class MetricChart(private val colorValue: Color, private val kind: Int) {

    @Composable
    fun invoke(columnScope: ColumnScope) = with(columnScope) {
        when (kind) {
            0 -> {
                Text(text = "Quality (dB)")
                Spacer(modifier = Modifier.width(Dimens.smallSpacing))
                Canvas(modifier = Modifier.width(30.dp).height(12.dp)) {
                    // With no size given, drawRect fills the whole canvas, giving a solid 30 by 12
                    // dp block.
                    drawRect(color = colorValue)
                }
            }
            else -> {
                Text(text = "Strength (dBm)")
                Spacer(modifier = Modifier.width(Dimens.smallSpacing))
                Canvas(modifier = Modifier.width(30.dp).height(12.dp)) {
                    // The line runs the full width at half height. Its stroke is a third of the
                    // height, so a 12 dp canvas gives a 4 dp stroke centred at 6 dp.
                    drawLine(
                        color = colorValue,
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                        strokeWidth = size.height / 3
                    )
                }
            }
        }
    }

}
