package app.handlers

import app.actions.ListScrollController
import kotlin.math.roundToInt

/**
 * Scroll-delta handlers merged into one class; [kind] selects the body, [target] is the captured state.
 */
class DeltaLambda(private val kind: Int, private val target: Any?) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        return when (kind) {
            7 -> {
                // Moves the controller's offset by the delta within 0..limit, keeping the fraction that
                // doesn't make a whole pixel for the next delta; reports the whole delta as consumed
                // unless the bounds cut it.
                val controller = target as ListScrollController
                val absolute = controller.upperBoundState.intValue + delta + controller.currentOffset
                val bounded = absolute.coerceIn(0f, controller.limitState.intValue.toFloat())
                val changed = absolute != bounded
                val consumed = bounded - controller.upperBoundState.intValue
                val whole = consumed.roundToInt()
                controller.upperBoundState.intValue += whole
                controller.currentOffset = consumed - whole
                if (changed) consumed else delta
            }
            else -> throw IllegalStateException("no delta handler for case $kind")
        }
    }
}
