/*
 * Counts the first event's animation down to zero in a straight line over that event's duration,
 * and does nothing for an empty list. If that event is already selected, the run resumes from the
 * animator's current value; otherwise it selects the event and restarts from one.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.metrics.MetriEvent
import logging.LoggerHolder

class AnimateFirstItem(
    private val items: List<MetriEvent>,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val selectedItem: MutableState<MetriEvent?>
) {

    suspend fun run() {
        items.firstOrNull()?.let { firstItem ->
            val duration = firstItem.duration

            // The events are compared with equals. For example, a value of 0.4 and a 5000 ms
            // duration resume over 2000 ms.
            if(firstItem == selectedItem.value) {
                val target = 0f
                // Already selected: the remaining way back to zero takes its share of the full duration
                val durationMillis = (animator.value * duration.inWholeMilliseconds).toInt()
                animator.animateTo(target, tween(durationMillis = durationMillis, easing = LinearEasing))
            } else {
                selectedItem.value = firstItem
                firstItem.toString()
                LoggerHolder.logger.log()

                // Snapping first makes every restart begin at full.
                animator.snapTo(1f)
                val target = 0f
                val durationMillis = duration.inWholeMilliseconds.toInt()
                animator.animateTo(target, tween(durationMillis = durationMillis, easing = LinearEasing))
            }
        }
    }
}
