/*
 * Holds the scroll state for a list whose position is kept as an integer upper bound. It
 * implements ScrollBehavior by passing raw deltas, scroll sessions and in-progress queries to a
 * DeltaScrollBehavior, which is built around this controller. canScrollBackward and
 * canScrollForward read two derived states computed by ScrollBoundsLambda over this controller.
 * scrollToOffset turns an absolute target into a delta measured from currentValue.
 */
package app.actions

import app.companions.CompanionHolder
import app.handlers.DeltaLambda
import app.handlers.SaveFunctions
import app.interaction.InteractionTracker
import app.saving.StateSaver
import app.scrolling.DeltaScrollBehavior
import app.scrolling.ScrollBehavior
import app.ui.lambda.DerivedState
import app.ui.lambda.IntState
import app.view.RestoreFunctions
import app.view.SpringSpec

class ListScrollController(initialUpperBound: Int) : ScrollBehavior {

    @JvmField
    var currentOffset: Float = 0f

    /**
     * Starts at the constructor argument, and currentValue reads it as the current position.
     */
    @JvmField
    val upperBoundState: IntState = com.bumptech.glide.e_2.v0(initialUpperBound)

    @JvmField
    val currentLimitState: IntState = com.bumptech.glide.e_2.v0(0)

    @JvmField
    val interactionTracker: InteractionTracker = InteractionTracker()

    /**
     * Starts at Int.MAX_VALUE, so no limit applies until another value is written.
     */
    @JvmField
    val limitState: IntState = com.bumptech.glide.e_2.v0(Int.MAX_VALUE)

    @JvmField
    val scrollBehavior: DeltaScrollBehavior = DeltaScrollBehavior(DeltaLambda(7, this))

    /**
     * Both derived states must yield a non-null Boolean, because the two canScroll methods cast
     * their values directly.
     */
    @JvmField
    val canScrollLessState: DerivedState = kotlin.jvm.internal.k_2.p(ScrollBoundsLambda(this, 3))

    @JvmField
    val canScrollMoreState: DerivedState = kotlin.jvm.internal.k_2.p(ScrollBoundsLambda(this, 2))

    override fun canScrollBackward(): Boolean {
        return canScrollLessState.value as Boolean
    }

    override fun isScrollInProgress(): Boolean {
        return scrollBehavior.isScrollInProgress()
    }

    override fun canScrollForward(): Boolean {
        return canScrollMoreState.value as Boolean
    }

    override fun dispatchRawDelta(it: Float): Float {
        return scrollBehavior.dispatchRawDelta(it)
    }

    override suspend fun scroll(priority: ScrollPriority, block: suspend (Any?) -> Unit) {
        scrollBehavior.scroll(priority, block)
    }

    /**
     * Returns upperBoundState, not currentOffset, and scrollToOffset measures its delta from this
     * value.
     */
    fun currentValue(): Int {
        return upperBoundState.intValue
    }

    /** Scrolls to the given offset (see the companion's scrollToOffset). */
    suspend fun scrollToOffset(offset: Int) = scrollToOffset(this, offset)

    companion object {
        @JvmField
        val companionHolder = CompanionHolder(6, 0)

        // Pairs SaveFunctions.save with RestoreFunctions.restore for saving and restoring the
        // controller's state.
        @JvmField
        val saver = StateSaver(SaveFunctions.save, RestoreFunctions.restore)

        // The delta is relative: with currentValue 120 and offset 200, 80 is passed along with a
        // SpringSpec, and a target below the current value gives a negative delta.
        @JvmStatic
        suspend fun scrollToOffset(controller: ListScrollController, offset: Int) {
            com.bumptech.glide.e_2.O(controller, offset - controller.currentValue(), SpringSpec(null, 7))
        }
    }
}
