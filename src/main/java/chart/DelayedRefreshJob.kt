/*
 * Animates a shared colour value toward the colour that SignalColors picks for the current signal
 * strength percentage. The class is itself a suspending function of a CoroutineScope, so it can be
 * handed to a coroutine launcher. Each call reads the strength once and suspends until the
 * one-second linear tween ends.
 */
package chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import app.cellinfo.SignalQuality
import kotlinx.coroutines.CoroutineScope
import palette.SignalColors

class DelayedRefreshJob(
    private val progressAnimatable: Animatable<Color, AnimationVector4D>,
    private val pollingSource: SignalQuality
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val targetProgress   = SignalColors.colorFor(pollingSource.strengthPercentage)
        val animationSpec: TweenSpec<Color>  = tween(durationMillis = 1000, easing = LinearEasing)
        // animateTo cancels any animation already running on the same Animatable, so the most
        // recent call decides the final colour.
        progressAnimatable.animateTo(targetValue = targetProgress, animationSpec = animationSpec)
    }
}
