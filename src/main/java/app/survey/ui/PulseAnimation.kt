package app.survey.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import app.template.TemplateProps

/**
 * Runs the pulse animation.
 *
 *  - Does nothing when [props] has no interval
 *  - [alphaAnimation] is animated to 1f over the interval of [props]
 *  - Then [recurringAnimation] is animated to 0f and back again,
 *    one second each way, until the coroutine is cancelled
 */
suspend fun runPulse(
    props: TemplateProps,
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    recurringAnimation: Animatable<Float, AnimationVector1D>
) {
    // Returning here leaves both animations untouched, so a missing interval means neither value
    // moves and the call ends at once.
    val interval = props.interval ?: return

    // Bring the first value up to 1f over the interval
    alphaAnimation.animateTo(
        1f,
        tween(durationMillis = interval.toLong().toInt())
    )

    // Move the second value to 0f and back, reversing each second
    recurringAnimation.animateTo(
        0f,
        infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Reverse)
    )
}
