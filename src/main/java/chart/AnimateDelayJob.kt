/*
 * Animates a colour, over one second with linear easing, towards the colour that SignalColors
 * picks for one neighbour signal's strength percentage, and runs as a suspend job inside a
 * coroutine scope.
 */
package chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import app.cellinfo.NeighbourInformationItem
import kotlinx.coroutines.CoroutineScope
import palette.SignalColors

class AnimateDelayJob(
    private val animator: Animatable<Color, AnimationVector4D>,
    private val entries: NeighbourInformationItem,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // index must be a valid position in signalValues, or the lookup throws before any
        // animation starts.
        val signal = entries.signalValues[index].strengthPercentage
        animator.animateTo(SignalColors.colorFor(signal), tween(1000, easing = LinearEasing))
    }
}
