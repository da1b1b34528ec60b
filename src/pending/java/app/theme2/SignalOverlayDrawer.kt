/*
 * Draw lambda that paints the wrapped content, then layers markers on top: cell icons by
 * technology, test icons by type, numbered sample pins, and finally the centre pin. Each layer is
 * drawn after the one before, so later markers cover earlier ones where they overlap. Every
 * position comes from the projection's xRange, yRange and zoom, read afresh on each draw, and
 * marker sizes are given in dp and turned into pixels with the scope's density.
 */
package app.theme2

import android.content.Context
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.celltest.PlanarPoint
import app.floor.CellRecord
import app.gesture.SignalMeter

class SignalOverlayDrawer(
    private val cellList: List<CellRecord>,
    private val testMarkers: List<CellRecord>?,
    private val markerPainter: Painter,
    private val centerPoint: PlanarPoint?,
    private val nrPainter: Painter,
    private val context: Context,
    private val projection: SignalMeter,
    private val nrNsaPainter: Painter,
    private val ltePainter: Painter,
    private val umtsPainter: Painter,
    private val gsmPainter: Painter,
    private val callPainter: Painter,
    private val dataPainter: Painter,
    private val downloadPainter: Painter,
    private val uploadPainter: Painter,
    private val pingPainter: Painter,
    private val samples: List<CellRecord>,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val centerPainter: Painter
) : (ContentDrawScope) -> Unit {

    override fun invoke(receiver: ContentDrawScope) {
        val scope = receiver
        // Drawing the content first keeps it under the overlay; leaving this call out would hide
        // the content entirely.
        scope.drawContent()

        // Matching is exact and case-sensitive, so a record whose technology is any other string
        // is drawn in none of the five cell layers. Because gsm comes last, its icons sit above
        // the other technologies.
        val list1 = cellList.filter { it.technology == "nr" }
        for (item in list1) {
            com.bumptech.glide.d_2.f0(nrPainter, context, scope, item, projection.xRange(), projection.yRange(), projection.zoom())
        }

        val list2 = cellList.filter { it.technology == "nr_nsa" }
        for (item in list2) {
            com.bumptech.glide.d_2.f0(nrNsaPainter, context, scope, item, projection.xRange(), projection.yRange(), projection.zoom())
        }

        val list3 = cellList.filter { it.technology == "lte" }
        for (item in list3) {
            com.bumptech.glide.d_2.f0(ltePainter, context, scope, item, projection.xRange(), projection.yRange(), projection.zoom())
        }

        val list4 = cellList.filter { it.technology == "umts" }
        for (item in list4) {
            com.bumptech.glide.d_2.f0(umtsPainter, context, scope, item, projection.xRange(), projection.yRange(), projection.zoom())
        }

        val list5 = cellList.filter { it.technology == "gsm" }
        for (item in list5) {
            com.bumptech.glide.d_2.f0(gsmPainter, context, scope, item, projection.xRange(), projection.yRange(), projection.zoom())
        }

        // A null list skips this layer, and a testType outside the five listed values skips just
        // that record through continue.
        if (testMarkers != null) {
            for (test in testMarkers) {
                val s = 12.dp
                val painter = when (test.testType) {
                    "calltest" -> callPainter
                    "dataexperiencetest" -> dataPainter
                    "downloadtest" -> downloadPainter
                    "uploadtest" -> uploadPainter
                    "pingtest" -> pingPainter
                    else -> continue
                }
                // Markers are centred on the projected position
                val half = with(scope) { (s / 2).toPx() }
                // A missing x or y counts as 0f instead of skipping the marker, unlike the samples
                // below. At density 2, half is 6dp, or 12px, so the icon shifts 12px left and 12px
                // up.
                val x = com.bumptech.glide.d_2.Y(test.x ?: 0f, scope.size.width, projection.zoom(), projection.xRange()) - half
                val y = com.bumptech.glide.d_2.Y(test.y ?: 0f, scope.size.height, projection.zoom(), projection.yRange()) - half
                scope.translate(x, y) {
                    val sizePx = s.toPx()
                    with(painter) { draw(Size(sizePx, sizePx)) }
                }
            }
        }

        // All sample and centre pins share this square; at density 3 it is 72 by 72 px.
        val markerSize = with(scope) { Size(24.dp.toPx(), 24.dp.toPx()) }
        samples.forEachIndexed { index, sample ->
            val sx = sample.x ?: return@forEachIndexed
            val sy = sample.y ?: return@forEachIndexed
            // Sample markers sit above their point, horizontally centred
            val lx = com.bumptech.glide.d_2.Y(sx, scope.size.width, projection.zoom(), projection.xRange()) - markerSize.width / 2
            // Subtracting the full height puts the pin's bottom edge on the point, so a 72px pin
            // at y 300 starts drawing at 228.
            val ly = com.bumptech.glide.d_2.Y(sy, scope.size.height, projection.zoom(), projection.yRange()) - markerSize.height
            scope.translate(lx, ly) {
                with(markerPainter) { draw(markerSize) }
                val tag = (index + 1).toString()
                val layout = textMeasurer.measure(tag)
                // Centres the label horizontally: with a 72px marker and 20px-wide text, textLeft
                // is 26.
                val textLeft = markerSize.width / 2.0f - layout.size.width / 2.0f
                translate(textLeft, 0.0f) {
                    // Passing markerSize limits the text layout to the pin's box, with the text's
                    // top aligned to the pin's top.
                    drawText(textMeasurer, tag, style = textStyle, size = markerSize)
                }
            }
        }

        // The centre pin is drawn last, so it stays above every other marker.
        if (centerPoint != null) {
            val cx = com.bumptech.glide.d_2.Y(centerPoint.x, scope.size.width, projection.zoom(), projection.xRange()) - markerSize.width / 2
            val cy = com.bumptech.glide.d_2.Y(centerPoint.y, scope.size.height, projection.zoom(), projection.yRange()) - markerSize.height
            scope.translate(cx, cy) {
                with(centerPainter) { draw(markerSize) }
            }
        }
    }
}
