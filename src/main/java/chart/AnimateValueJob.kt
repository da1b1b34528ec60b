/*
 * Suspend job that moves a float Animatable to value through a tween of durationMs after a delayMs
 * wait, and suspends until the animation ends.
 */
package chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateValueJob(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val value: Float,
    private val durationMs: Int,
    private val delayMs: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.animateTo(value, tween(durationMs, delayMs))
    }
}
