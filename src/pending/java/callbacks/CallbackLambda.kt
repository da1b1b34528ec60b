package callbacks

import app.floors.FloorVectorPainter

/**
 * No-argument callbacks that the program hands to library objects; the case picks what is called
 * and on what. Case 14 is the floor vector's invalidate callback: the painter's drawing state is set
 * again, so the composition that draws it draws once more.
 */
class CallbackLambda(private val case: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (case) {
            14 -> (target as FloorVectorPainter).drawingMode.value = true
        }
    }
}
