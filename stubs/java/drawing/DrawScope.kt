// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under a changed name, with the DrawScope, DrawContext
// and DrawTransform members that callers call as functions (center(), drawContext(), size(), canvas(), setSize, mirror).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.center */
fun DrawScope.center(): Offset = center

/** DrawScope.drawContext */
fun DrawScope.drawContext(): DrawContext = drawContext

/** DrawContext.size */
fun DrawContext.size(): Size = size

/** DrawContext.size = size */
fun DrawContext.setSize(size: Size) {
    this.size = size
}

/** DrawContext.canvas */
fun DrawContext.canvas(): Canvas = canvas

/** Mirrors horizontally around pivot: scale(-1f, 1f, pivot). */
fun DrawTransform.mirror(pivot: Offset) = scale(-1f, 1f, pivot)
