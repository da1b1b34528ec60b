/*
 * Launches, once on entering composition, an endless animation of the given Animatable toward 0.1
 * and back, 500 ms per leg, skipped ahead by an offset derived from the two zoom levels.
 */
package app.map3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cm.LoggerHolder

@Composable
fun DollyZoomAnimation(
    startZoom: Int,
    endZoom: Int,
    animatable: Animatable<Float, AnimationVector1D>
) {

    val zoomIn = animatable

    // Keyed on Unit, so later changes to startZoom or endZoom do not restart it.
    LaunchedEffect(Unit) {
        // For example, startZoom 16 and endZoom 12 give (16-12)/16*1000 = 250 ms, which the
        // animation fast-forwards past.
        val durationMillis = (startZoom - endZoom).toFloat() / startZoom * 1000
        LoggerHolder.logger.debug()
        zoomIn.animateTo(
            targetValue = .1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500),
                repeatMode = RepeatMode.Reverse,
                initialStartOffset = StartOffset(durationMillis.toInt(), StartOffsetType.FastForward)
            )
        )

    }
}
