/*
 * Applies one transform-gesture update to shared SignalMeter state. The scale is multiplied by the
 * gesture's zoom and clamped to 1..4. At scale 1 or below, both offsets are reset. Otherwise the
 * pan, scaled by the current scale, is added to each offset, and each offset is clamped to ±pivot
 * times scale.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class GestureTransformHandler(
    private val transformState: SignalMeter,
    private val pivotX: Float,
    private val pivotY: Float,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float
    ) {
        // For example, scale 2 with zoom 3 gives 6, which is stored as 4.
        val newScale = (transformState.scale() * zoom).coerceIn(1f, 4f)
        transformState.scaleAnimatable.value = newScale
        val scale = transformState.scale()
        val offsetY = transformState.offsetYState
        val offsetX = transformState.offsetXState
        // Once zoomed fully out, offsets snap back to 0 so no panned position survives at scale 1.
        if (scale <= 1f) {
            offsetX.value = 0f
            offsetY.value = 0f
        } else {
            // The pan is applied without rotation (angle fixed at 0)
            val rotationRadians = 0f * PI / 180.0

            // Calculate rotated pan offsets
            val rotatedPanX = (pan.x * transformState.scale()) * cos(rotationRadians) -
                    (pan.y * transformState.scale()) * sin(rotationRadians)
            // With the angle at 0, cos is 1 and sin is 0, so these reduce to pan times scale:
            // pan.x 10 at scale 2 moves the X offset by 20.
            val rotatedPanY = (pan.x * transformState.scale()) * sin(rotationRadians) +
                    (pan.y * transformState.scale()) * cos(rotationRadians)

            // Calculate new positions
            val newOffsetX = transformState.offsetX() + rotatedPanX.toFloat()
            // The bound grows with scale: pivotX 100 at scale 2 allows -200..200.
            offsetX.value = newOffsetX.coerceIn(
                -pivotX * transformState.scale(),
                pivotX * transformState.scale()
            )

            val newOffsetY = transformState.offsetY() + rotatedPanY.toFloat()
            offsetY.value = newOffsetY.coerceIn(
                -pivotY * transformState.scale(),
                pivotY * transformState.scale()
            )
        }
    }

}
