/*
 * Draws a semicircular gauge made of a background half-arc, a progress half-arc and an optional
 * marker at the progress tip. Both arcs use a box twice the canvas height, so only the top half of
 * the ellipse falls inside the canvas. progress.value is read at draw time, so the arc and marker
 * follow the animation.
 */
package chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

class GaugeArcDrawer(
    private val strokeWidth: Dp,
    private val baseColor: Color,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val progressStrokeWidth: Dp,
    private val progressColor: Color,
    private val showArrow: Boolean,
    private val arrowHeight: Dp,
    private val arrowColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Start angle -180 is the left point, and a positive sweep runs clockwise over the top
        // towards the right.
        with(scope) {
            // Base arc (background)
            drawArc(
                color = baseColor,
                startAngle = -180.0f,
                sweepAngle = 180.0f,
                useCenter = false,
                topLeft = Offset(0F, 0F),
                size = Size(size.width, size.height * 2),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )

            val progressValue = progress.value
            // progress is a fraction, so 0.5 sweeps 90 degrees, up to the top of the arc.
            val sweep = 180.0f * progressValue

            // Progress arc
            drawArc(
                color = progressColor,
                startAngle = -180.0f,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(0F, 0F),
                size = Size(size.width, size.height * 2),
                style = Stroke(width = progressStrokeWidth.toPx(), cap = StrokeCap.Round)
            )

            // Arrow calculations
            val angleRad = Math.toRadians((progress.value * 180.0f + 90).toDouble())
            // The radius is the height, so the marker lands on the arc only when the width is
            // twice the height.
            val radius = size.height.toDouble()
            val offsetX = size.width / 2.0f - (sin(angleRad) * radius).toFloat()
            val offsetY = size.height + (cos(angleRad) * radius).toFloat()

            if (showArrow) {
                // Arrow marker at the end of the progress arc
                val offset = Offset(offsetX, offsetY)
                // The marker is a translucent outer circle of arrowHeight radius, a solid
                // half-size core and a 3 px white centre dot.
                drawCircle(arrowColor, arrowHeight.toPx(), offset, alpha = 0.8f)
                drawCircle(arrowColor, arrowHeight.toPx() / 2.0f, offset)
                drawCircle(Color.White, 3.0f, offset)
            }
        }
    }
}
