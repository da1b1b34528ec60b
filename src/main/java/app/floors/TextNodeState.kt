package app.floors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

/**
 * The drawing state of one path node of a floor vector: stroke and fill brushes with their alphas,
 * the stroke's width, miter, cap and join (cap and join kept as their numbers), the trim range and
 * the path data. Writers mark what became stale (isDirty, isTrimDirty, isLinesDirty) and then call
 * invalidate, which tells the owner to draw again.
 */
class TextNodeState {
    var fill: Brush? = null
    var fillAlpha: Float = 1.0f
    var stroke: Brush? = null
    var strokeAlpha: Float = 1.0f
    var strokeWidth: Float = 0.0f
    var strokeMiter: Float = 4.0f
    /** The stroke cap's number (0 butt, 1 round, 2 square). */
    var textAlign: Int = 0
    /** The stroke join's number (0 miter, 1 round, 2 bevel). */
    var color: Int = 0
    var trimStart: Float = 0.0f
    var trimEnd: Float = 1.0f
    var trimOffset: Float = 0.0f
    var lines: List<Path> = emptyList()
    /** The path that is drawn; its fill type is set by number through [set]. */
    val fontWeight: Path = Path()

    var isDirty: Boolean = true
    var isTrimDirty: Boolean = false
    var isLinesDirty: Boolean = true

    /** Called by [invalidate]; the owner sets it to redraw. */
    var invalidateListener: (() -> Unit)? = null

    fun invalidate() {
        invalidateListener?.invoke()
    }
}

/** Sets the path's fill type from its number (0 non-zero, 1 even-odd). */
fun Path.set(fillType: Int) {
    this.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
}
