/*
 * Draws a signal chart on a Compose canvas: axis titles, one horizontal grid row per entry of
 * powerRangeState, one vertical tick per channel pair, and, for each network, a filled bell-shaped
 * curve labelled with its name. Horizontal positions map values between minSignalState and
 * maxSignalState onto the width to the right of the label column. Vertical network positions come
 * from the bounds of channelList. Colours are kept per BSSID in colorCache and handed out from
 * paletteList through the shared paletteIndex counter, so a network keeps its colour across
 * redraws.
 */
package app.compose.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.measurement.WifiAp
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

@OptIn(ExperimentalTextApi::class)
class ChannelGraphDrawer(
    private val labelTextStyle: TextMeasurer,
    private val axisTextStyle: TextStyle,
    private val powerRangeState: MutableState<List<Int>>,
    private val sizeState: MutableState<ChannelWidth>,
    private val maxSignalState: State<Int>,
    private val minSignalState: State<Int>,
    private val channelsState: State<List<Pair<Int, Int>>>,
    private val networksState: State<List<WifiAp>>,
    private val strokeColor: Color,
    private val channelList: List<Int>,
    private val colorCache: MutableMap<String, Color>,
    private val highlightColor: Color,
    private val paletteList: List<Color>,
    private val paletteIndex: Ref.IntRef
    ) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
    // Height of a one-character label; it is the unit for all paddings below.
    val labelHeight = labelTextStyle.measure(AnnotatedString("1"), axisTextStyle).size.toSize().height

            // The widest level label sets the width of the left label column; an empty
            // powerRangeState makes maxOf throw.
            val maxChannelWidth = powerRangeState.value.maxOf { level ->
                labelTextStyle.measure(AnnotatedString("$level"), axisTextStyle).size.toSize().width
            }

            val startPadding = labelHeight * 1.25f
            val graphLeft = maxChannelWidth + startPadding
            // This is the plot height: the canvas height minus 2.25 label heights, which leaves
            // room at the bottom for the channel labels and the axis title.
            val contentWidth = p1.size.height - labelHeight * 2.25f
            val graphWidth = p1.size.width - graphLeft
            // Half the width of a network curve in pixels: the ChannelWidth span scaled by the
            // same pixels-per-unit ratio used for the x axis.
            val maxPower = sizeState.value.span / (maxSignalState.value - minSignalState.value) * graphWidth

            p1.drawLabel(labelTextStyle, axisTextStyle, "Signal (dBm)", 0f, contentWidth / 2f, -90f)

            // Centres the axis title under the plot area by adding half the plot width, less half
            // the text width, to graphLeft.
            val channelLabelOffset = graphWidth / 2f - labelTextStyle.measure(AnnotatedString("Channel No."), axisTextStyle).size.toSize().width / 2f +
                    graphLeft

            p1.drawText(
                labelTextStyle,
                "Channel No.",
                Offset(channelLabelOffset, p1.size.height - startPadding),
                axisTextStyle
            )

            powerRangeState.value.forEachIndexed { index, level ->
                val channelFrequency = contentWidth / powerRangeState.value.size * (index + 0.5f)
                p1.drawLabel(labelTextStyle, axisTextStyle, "$level", startPadding, channelFrequency, -45f)
                p1.drawLine(
                    color = strokeColor,
                    start = Offset(graphLeft, channelFrequency),
                    end = Offset(p1.size.width, channelFrequency)
                )
            }

            channelsState.value.forEach { channel ->
                val apPower = (channel.second - minSignalState.value).toFloat() / (maxSignalState.value - minSignalState.value) * (p1.size.width - graphLeft) + graphLeft

                p1.drawLabel(labelTextStyle, axisTextStyle, "${channel.first}", apPower, contentWidth, -45f)
                p1.drawLine(
                    color = strokeColor,
                    start = Offset(apPower, 0f),
                    end = Offset(apPower, contentWidth)
                )
            }

            // Networks missing a signal or band are skipped; sorting by ascending signal draws
            // higher signals last, on top of the others.
            networksState.value.filter { it.signal != null && it.frequencyBand != null }.sortedBy { it.signal }.forEachIndexed { pathIndex, network ->
                val minChannel = (channelList.max() + 5).absoluteValue
                val maxChannel = (channelList.min() - 5).absoluteValue

                val startPoint = (network.signal!!.absoluteValue - minChannel) * contentWidth / (maxChannel - minChannel)
                val ssidLayout = labelTextStyle.measure(AnnotatedString(network.ssid ?: network.bssid ?: "unknown"), axisTextStyle)

                // Returns the cached colour for the BSSID, or assigns the next palette colour
                // round-robin and advances the shared counter. All networks without a BSSID share
                // the "unknown" entry, and an empty paletteList makes the modulo throw.
                fun createPathPoint(): Color {
                    val key = network.bssid ?: "unknown"
                    return colorCache[key] ?: run {
                        val color = paletteList[paletteIndex.element % paletteList.size]
                        colorCache[key] = color
                        paletteIndex.element++
                        color
                    }
                }

                val ssidColor = createPathPoint()
                // Centre x of the curve, mapped from frequencyBand in the same way as the channel
                // ticks.
                val dbLevel = (network.frequencyBand!! - minSignalState.value).toFloat() / (maxSignalState.value - minSignalState.value) * (p1.size.width - graphLeft) + graphLeft
                val bottomLeft = Offset(dbLevel - maxPower, contentWidth)
                val topRight = Offset(dbLevel + maxPower, startPoint)
                // Width and negative height of the curve's bounding box; the control points below
                // are fractions of this width.
                val point1 = topRight - bottomLeft
                // 채널 폭에 걸쳐 신호 세기 높이까지 솟는 곡선
                val point3 = Path().apply {
                    moveTo(bottomLeft.x, bottomLeft.y)
                    // The first half runs from the bottom-left corner to the apex at the
                    // horizontal centre. Its first control point stays on the baseline and its
                    // second sits at apex height, which keeps the base flat and the top rounded.
                    cubicTo(bottomLeft.x + 0.41f * point1.x, bottomLeft.y + point1.y * 0f, bottomLeft.x + 0.22f * point1.x, topRight.y * 1f, point1.x * 0.5f + bottomLeft.x, topRight.y * 1f)
                    // Mirror of the first segment, ending at the bottom-right corner on the
                    // baseline.
                    cubicTo(topRight.x - 0.22f * point1.x, topRight.y * 1f, topRight.x - 0.41f * point1.x, bottomLeft.y + point1.y * 0f, topRight.x, bottomLeft.y)
                }

                // The fill fades vertically from transparent at the baseline to the full colour at
                // the apex, and the whole fill is drawn at half opacity.
                p1.drawPath(
                    point3,
                    Brush.linearGradient(
                        listOf(ssidColor.copy(alpha = 0f), ssidColor.copy(alpha = 0.7f), ssidColor),
                        start = Offset(0f, bottomLeft.y),
                        end = Offset(0f, topRight.y)
                    ),
                    alpha = 0.5f,
                    style = Fill
                )
                // Outline in highlightColor, 0.5 dp wide; SrcAtop draws it only where the
                // destination already has content, such as the fill just drawn.
                p1.drawPath(
                    point3,
                    highlightColor,
                    alpha = 0.8f,
                    style = Stroke(width = with(p1) { 0.5.dp.toPx() }, cap = StrokeCap.Round),
                    blendMode = BlendMode.SrcAtop
                )

                // The name is centred on the curve's x and sits just above its apex.
                p1.drawText(
                    labelTextStyle,
                    network.ssid ?: network.bssid ?: "unknown",
                    Offset(dbLevel - ssidLayout.size.width / 2, startPoint - ssidLayout.size.height),
                    axisTextStyle.copy(color = ssidColor)
                )
            }
    }
}
