/*
 * Runs Compose's transform-gesture detector in a pointer-input scope and sends each update to a
 * GestureTransformHandler built from the shared state and pivots; panZoomLock false lets rotation
 * combine freely with pan and zoom.
 */
package app.gesture

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureTransformSuspend(
    private val gestureState: SignalMeter,
    private val pivotX: Float,
    private val pivotY: Float,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTransformGestures(
            panZoomLock = false,
            onGesture = GestureTransformHandler(gestureState, pivotX, pivotY)
        )
    }
}
