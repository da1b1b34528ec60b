/*
 * Draws a vertical column of single-line labels, each centred horizontally and vertically centred
 * on its row. The rows are spread evenly over the height left after padding and two bar widths,
 * starting one bar width below the top.
 */
package chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp

class LabelColumnDrawer(
    private val barWidth: Dp,
    private val padding: Float,
    private val items: ArrayList<AnnotatedString>,
    private val textMeasurer: TextMeasurer,
    private val count: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokeWidth = barWidth.toPx()
            translate(0.0f, strokeWidth) {
                val length = (size.height - padding) - (barWidth.toPx() * 2)
                items.forEachIndexed { index, label ->
                    val labelLayout = textMeasurer.measure(label)
                    // Rows are length / count apart, so a length of 300 with a count of 5 puts
                    // rows at 0, 60, 120 and so on. count is separate from items.size.
                    val offsetY = length / count * index
                    // Centre the label horizontally in the column
                    val offsetX = (size.width - labelLayout.size.width) / 2.0f
                    translate(offsetX, offsetY) {
                        // The negative half-height offset centres the text on its row line, and
                        // maxLines = 1 keeps each label on a single line.
                        drawText(
                            textMeasurer,
                            label,
                            Offset(0.0f, -labelLayout.size.height / 2.0f),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
