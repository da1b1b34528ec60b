/*
 * Draws a circular progress ring as a DrawScope lambda: a full circle outline as the track, then
 * an arc whose length follows an animated fraction.
 */
package chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class ProgressArcDrawer(
    private val backgroundColor: Color,
    private val strokeWidth: Dp,
    private val progressColor: Color,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val arcThickness: Dp,
) : (DrawScope) -> Unit {
    /**
     * Reads animatable.value while drawing, so each animation frame redraws with the new sweep.
     */
    override fun invoke(scope: DrawScope) = with(scope) {

        // Draw background circle
        drawCircle(
            color = backgroundColor,
            style = Stroke(width = strokeWidth.toPx())
        )

        // Draw progress arc
        val sweepAngle = animatable.value * 360
        // Drawn after the circle so it paints on top. It starts at -90 degrees, the top, and
        // sweeps clockwise by the fraction times 360, so 0.25 gives a 90 degree quarter arc. Round
        // caps reach past each end by half the thickness.
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(width = arcThickness.toPx(), cap = StrokeCap.Round)
        )
    }
}
