/*
 * Runs as a suspend block inside a scroll scope, bringing a lazy layout to item targetIndex
 * shifted by scrollOffset pixels. If the item is already laid out, it throws an internal
 * ItemFoundException that its own catch turns into one animation by the item's offset. Otherwise
 * it steps repeatedly. Each step's size comes from an estimate based on the average visible item
 * size, and the step is animated with a ScrollStepCallback that shares the loop flag, step counter
 * and animation state through Ref holders. Both paths end by requesting the exact position and
 * triggering a remeasure.
 */
package app.ui.content

import app.animation.AnimationState
import app.common.animateTo
import app.common.animationStateOf
import app.common.copyWith
import app.gesture.ScrollByCallback
import app.lazy.LazyLayoutState
import app.ui.content2.ScrollCoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * scrollState must be a LazyLayoutState or every cast fails. A negative targetIndex is rejected
 * before anything moves.
 */
class LazyScrollToIndexJob(
    private val targetIndex: Int,
    private val scrollOffset: Int,
    private val scrollState: LazyScrollState
) : suspend (ScrollCoroutineScope) -> Unit {

    override suspend fun invoke(scope: ScrollCoroutineScope) {
        if (targetIndex < 0) {
            throw IllegalArgumentException("Index should be non-negative ($targetIndex)")
        }

        try {
            val state = scrollState as LazyLayoutState
            // The target, bound and minimum distances are converted to pixels with the layout's
            // density. They cap each step, are passed to the callback, and set a floor on short
            // steps.
            val targetDistance = state.config.density.toPx(ScrollDistances.target)
            val boundDistance = state.config.density.toPx(ScrollDistances.bound)
            val minimumDistance = state.config.density.toPx(ScrollDistances.minimum)
            // Held in Refs so ScrollStepCallback can stop the loop and swap the animation state
            // from inside the animation.
            val loop = Ref.BooleanRef()
            loop.element = true
            val animation = Ref.ObjectRef<AnimationState>()
            animation.element = animationStateOf(0f)

            // Target already laid out: skip the stepping and animate straight to it.
            val visibleOffset = state.itemOffsetOrNull(targetIndex)
            if (visibleOffset != null) {
                // Throwing jumps straight to the catch branch, skipping the stepping loop
                // entirely.
                throw ItemFoundException(visibleOffset, animation.element)
            }

            // The direction is fixed once, against the first visible index at the start.
            val forward = targetIndex > state.firstVisibleIndex()
            val loops = Ref.IntRef()
            loops.element = 1

            while (loop.element && (scrollState as LazyLayoutState).config.layoutInfo.totalItemCount > 0) {
                val layoutState = scrollState as LazyLayoutState
                val info = layoutState.config.layoutInfo
                val visibleItems = info.visibleItems
                var totalSize = 0
                for (i in 0 until visibleItems.size) {
                    totalSize += visibleItems[i].size
                }
                // Estimate the remaining distance from the average visible item size.
                val averageSize = totalSize / visibleItems.size
                val itemStride = info.itemSpacing + averageSize
                val indexDelta = targetIndex - layoutState.firstVisibleIndex()
                var offsetPart = min(abs(scrollOffset), itemStride)
                if (scrollOffset < 0) {
                    offsetPart *= -1
                }
                val expectedDistance = (itemStride * indexDelta).toFloat() + offsetPart
                val distance = expectedDistance - layoutState.config.scrollPosition.scrollOffset.intValue

                // The step's sign comes from forward, not from distance. Near the target the step
                // is at least minimumDistance and at most the remaining distance; far away it is a
                // full targetDistance.
                val step = if (abs(distance) < targetDistance) {
                    val near = max(abs(distance), minimumDistance)
                    if (forward) near else -near
                } else if (forward) {
                    targetDistance
                } else {
                    -targetDistance
                }

                // Each pass restarts from value 0. A nonzero carried velocity marks the animation
                // as sequential, so motion continues from the previous step.
                val next = animation.element.copyWith(0f)
                animation.element = next
                val previousValue = Ref.FloatRef()
                val sequential = (animation.element.velocity as Number).toFloat() != 0f
                next.animateTo(
                    step,
                    sequentialAnimation = sequential,
                    block = ScrollStepCallback(
                        scrollState,
                        targetIndex,
                        step,
                        previousValue,
                        scope,
                        loop,
                        forward,
                        boundDistance,
                        loops,
                        scrollOffset,
                        animation
                    )
                )
                loops.element++
            }
        } catch (found: ItemFoundException) {
            // In the found case the scroll animates from 0 to the item's offset plus scrollOffset;
            // for example 300 + (-20) gives 280.
            val animationState = found.previousAnimation.copyWith(0f)
            val target = (found.itemOffset + scrollOffset).toFloat()
            val previousValue = Ref.FloatRef()
            val sequential = (animationState.velocity as Number).toFloat() != 0f
            animationState.animateTo(
                target,
                sequentialAnimation = sequential,
                block = ScrollByCallback(target, previousValue, scope, 2)
            )
        }

        // Settle on the exact requested position.
        val layoutState = scrollState as LazyLayoutState
        val config = layoutState.config
        val position = config.scrollPosition
        // Both paths finish here, pinning the requested index and offset exactly, clearing the
        // anchor key and resetting item animations.
        position.requestPosition(targetIndex, scrollOffset)
        position.anchorKey = null
        config.itemAnimator.reset()
        val remeasurement = config.remeasurement
        // Remeasurement is requested only when the config holds a remeasurement object.
        if (remeasurement != null) {
            (remeasurement as androidx.compose.ui.node.a_2).k()
        }
    }

    companion object {
        @JvmStatic
        fun isWithinBounds(
            forward: Boolean,
            state: LazyScrollState,
            index: Int,
            offset: Int
        ): Boolean {
            // Reports whether the current position has reached index/offset in the given
            // direction. For example, when going forward with first visible index 4 and target
            // index 3, it returns true; with both at 3, it returns true only if the current offset
            // exceeds offset.
            val layoutState = state as LazyLayoutState
            if (forward) {
                if (layoutState.firstVisibleIndex() > index) return true
                if (layoutState.firstVisibleIndex() != index) return false
                val bound = layoutState.config.scrollPosition.scrollOffset.intValue
                return bound > offset
            } else {
                if (layoutState.firstVisibleIndex() < index) return true
                if (layoutState.firstVisibleIndex() != index) return false
                val bound = layoutState.config.scrollPosition.scrollOffset.intValue
                return bound < offset
            }
        }
    }
}
