package graphs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

/** Draws [text] in one line, centred on the current origin horizontally, below it. */
fun DrawScope.drawLabel(textMeasurer: TextMeasurer, text: String, style: TextStyle) {
    val layout = textMeasurer.measure(text, style, maxLines = 1)
    drawText(layout, topLeft = Offset(-layout.size.width / 2.0f, 0.0f))
}

/** The colours of the traces, by variant (0 download, 1 upload, 2 latency); other variants reuse them in turn. */
private val traceColors = listOf(Color(0xFF1565C0), Color(0xFF2E7D32), Color(0xFFF57C00))

/**
 * Draws [trace] (one value a second, [pxPerSecond] apart) as a line: [min] at the foot of the chart's
 * [chartHeight], [max] at its top. [bottomPadding] is the space under the chart the caller already kept.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.drawTrace(
    trace: List<Float>,
    chartHeight: Float,
    bottomPadding: Float,
    min: Float,
    max: Float,
    pxPerSecond: Float,
    traceVariant: Int,
) {
    if (trace.size < 2) return
    val range = (max - min).takeIf { it > 0f } ?: 1f
    val path = Path()
    trace.forEachIndexed { index, value ->
        val x = index * pxPerSecond
        val y = chartHeight - (value - min) / range * chartHeight
        if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    drawPath(
        path,
        color = traceColors[Math.floorMod(traceVariant, traceColors.size)],
        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
    )
}
