/*
 * Reads a ListScrollController by mode: modes 0 and 1 return a Float offset, and any other mode
 * returns a Boolean comparing maxOffset with zero or with upperBoundState.
 */
package app.actions

import kotlin.jvm.internal.Lambda
import app.ui.lambda.get

class ScrollRangeLambda(
    @JvmField val scrollState: ListScrollController,
    @JvmField val mode: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (this.mode) {
            0 -> progress
            1 -> progress
            2 -> canScrollInDirection
            else -> canScrollInDirection
        }
    }

    val progress: Float
        get() = when (this.mode) {
            0 -> scrollState.maxOffset.toFloat()
            else -> scrollState.upperBoundState.get().toFloat()
        }

    val canScrollInDirection: Boolean
        get() = when (this.mode) {
            // Only mode 2 tests whether maxOffset is above zero; every other mode tests whether it
            // is below the upper bound.
            2 -> scrollState.maxOffset > 0
            else -> scrollState.maxOffset < scrollState.upperBoundState.get()
        }
}
