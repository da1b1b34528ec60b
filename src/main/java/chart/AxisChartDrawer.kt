/*
 * Draws a time-axis chart with grid lines, bottom labels, up to two traces and icon markers. Every
 * horizontal position comes from one pxPerSecond scale, so all the layers line up. Trace ranges
 * are read from shared Ref holders at draw time, and a trace is drawn only when its list, min and
 * max are all non-null.
 */
package chart

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import cellinfo.TimeFormatter
import com.bralatro.timesyncapi.BralatroTime
import graphs.drawLabel
import graphs.drawTrace
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AxisChartDrawer(
    private val chartPadding: Dp,
    private val durationSeconds: Double,
    private val bottomPadding: Float,
    private val labelWidth: State<Int?>,
    private val gridLineCount: Int,
    private val dataTrace: List<Float>?,
    private val dataTraceMin: Ref.ObjectRef<Float?>,
    private val dataTraceMax: Ref.ObjectRef<Float?>,
    private val traceVariant: Int,
    private val uploadTrace: List<Float>?,
    private val uploadTraceMin: Ref.ObjectRef<Float?>,
    private val uploadTraceMax: Ref.ObjectRef<Float?>,
    private val gridColor: Color,
    private val showClockTime: Boolean,
    private val textMeasurer: TextMeasurer,
    private val labelStyle: TextStyle,
    private val iconPairs: List<IconPair>?,
    private val context: Context,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Inner width excludes padding on both sides, so 400 px wide with 20 px padding over
            // 60 s gives 360 / 60 = 6 px per second.
            val pxPerSecond = ((size.width - chartPadding.toPx() * 2) / durationSeconds).toFloat()
            val chartHeight = size.height - bottomPadding - chartPadding.toPx() * 2
            // Nothing at all is drawn until the label width has been measured.
            val width = labelWidth.value ?: return
            // Show every n-th second label so that labels do not overlap
            val labelStep = ceil(width / pxPerSecond).toInt().takeIf { it > 0 } ?: 1
            val insetY = chartPadding.toPx()
            val insetX = chartPadding.toPx()
            translate(insetX, insetY) {
                // Draw horizontal gridlines
                for (lineNumber in 0 until gridLineCount) {
                    // The lines are spread evenly from 0 to chartHeight, so 5 lines over 200 px
                    // sit at 0, 50, 100, 150 and 200.
                    val lineY = chartHeight / (gridLineCount - 1) * lineNumber
                    // Undoing the horizontal inset makes each grid line span the full canvas
                    // width.
                    val lineX = -chartPadding.toPx()
                    translate(lineX, lineY) {
                        drawLine(gridColor, Offset(0.0f, 0.0f), Offset(size.width, 0.0f))
                    }
                }
                // Draw text labels
                val labelTarget = size.height - bottomPadding - chartPadding.toPx()
                translate(0.0f, labelTarget) {
                    // Clock-time mode labels every 5 seconds whatever the label width is.
                    val step = if (showClockTime) 5 else labelStep
                    // The bound stops one short of the rounded duration, so 60 s with step 10
                    // labels 0, 10, …, 50.
                    for (second in 0 until durationSeconds.roundToInt() - 1 step step) {
                        // Elapsed mode prints a Kotlin Duration string, such as 10s.
                        val label = if (!showClockTime) {
                            (second * 1000).toDuration(DurationUnit.MILLISECONDS).toString()
                        } else {
                            // The right edge stands for now, so with 60 s shown, second 0 is
                            // labelled with the time 60 s ago.
                            TimeFormatter.formatTime(
                                BralatroTime.currentTimeMillis() - (floor(durationSeconds).toInt() - second) * 1000
                            )
                        }
                        val labelX = second * pxPerSecond
                        translate(labelX, 0.0f) {
                            drawLabel(textMeasurer, label, labelStyle)
                        }
                    }
                }

                val downloadTrace = dataTrace
                if (downloadTrace != null) {
                    val min = dataTraceMin.element
                    if (min != null) {
                        val max = dataTraceMax.element
                        if (max != null) {
                            // Both traces share the plot height and time scale, but each trace
                            // gets its own vertical range from its min and max.
                            drawTrace(downloadTrace, chartHeight, bottomPadding, min, max, pxPerSecond, traceVariant)
                        }
                    }
                }

                val uploadYAxis = uploadTrace
                if (uploadYAxis != null) {
                    val min = uploadTraceMin.element
                    if (min != null) {
                        val max = uploadTraceMax.element
                        if (max != null) {
                            drawTrace(uploadYAxis, chartHeight, bottomPadding, min, max, pxPerSecond, traceVariant)
                        }
                    }
                }
            }

            // Icons sit at the top edge, shifted only by the padding so that they align with the
            // traces' time axis.
            val textStartX = chartPadding.toPx()
            translate(textStartX, 0.0f) {
                iconPairs?.forEach { iconPair ->
                    val drawable = ContextCompat.getDrawable(context, iconPair.iconRes)
                    // Each icon is loaded and converted to a bitmap on every draw, and the
                    // drawable must exist for the non-null assertion to pass.
                    val image = drawable!!.toBitmap().asImageBitmap()

                    iconPair.positions.forEachIndexed { index, position ->
                        val iconXPos = position.toFloat() * pxPerSecond
                        translate(iconXPos, 0.0f) {
                            // Shifting by half the image width centres the icon on its second.
                            drawImage(image, Offset(-image.width / 2.0f, 0.0f))
                            if (iconPair.numbered) {
                                // Numbers are 1-based, so the third position shows 3.
                                drawLabel(textMeasurer, (index + 1).toString(), labelStyle)
                            }
                        }
                    }
                }
            }
        }
    }
}
