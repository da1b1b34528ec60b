// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under a changed name: size() is its packed size,
// DrawScope.drawLineDefault the compiled drawLine$default (packed colour and offsets, default mask).
package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import geometry.packedValue

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** the packed size of the drawing area */
fun DrawScope.size(): Long = size.packedValue

/** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) with default mask */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawLineDefault(
    scope: DrawScope, color: ULong, start: Offset, end: Offset, strokeWidth: Float, cap: Int,
    pathEffect: PathEffect?, alpha: Float, mask: Int,
) {
    scope.drawLine(
        Color(color), start, end,
        if ((mask and 8) != 0) Stroke.HairlineWidth else strokeWidth,
        if ((mask and 16) != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if ((mask and 32) != 0) null else pathEffect,
        if ((mask and 64) != 0) 1.0f else alpha,
        null as ColorFilter?,
        BlendMode.SrcOver,
    )
}
