package app.floors

import androidx.compose.ui.graphics.Path

/**
 * The transform and clip state of one group node of a floor vector: rotation and scale around the
 * pivot, translation, and the clip paths. Writers mark what became stale (isTransformDirty,
 * isDirty) and then call invalidate, which tells the owner to draw again.
 */
open class GraphicsLayerState {
    var rotation: Float = 0.0f
    var pivotX: Float = 0.0f
    var pivotY: Float = 0.0f
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var translationX: Float = 0.0f
    var translationY: Float = 0.0f
    var points: List<Path> = emptyList()

    var isTransformDirty: Boolean = true
    var isDirty: Boolean = true

    /** Called by [invalidate]; the owner sets it to redraw. */
    var invalidateListener: (() -> Unit)? = null

    fun invalidate() {
        invalidateListener?.invoke()
    }
}
