/*
 * Writes a drag translation into a graphics layer each time it is invoked: variant 0 takes the
 * owner's offsetX and offsetY, and any other variant takes the current value of the owner's
 * OffsetAnimation.
 */
package ui.fling

import d1.GraphicsLayerScope

/**
 * Moves the graphics layer by the drag offset of [owner]. With [lockToAxis] set, only the axis
 * given by [ScrollFlingJob.isVerticalDrag] moves.
 */
class GraphicsLayerUpdater(
    val lockToAxis: Boolean,
    val owner: ScrollFlingJob,
    val variant: Int,
) : (GraphicsLayerScope) -> Unit {

    fun update(scope: GraphicsLayerScope) {
        val none = 0.0f
        when (variant) {
            0 -> {
                // With lockToAxis off, both axes move; with it on, a vertical drag keeps X at 0
                // and a horizontal drag keeps Y at 0.
                scope.translationX =
                    if (lockToAxis && owner.isVerticalDrag()) 0.0f else owner.offsetX()
                scope.translationY =
                    if (!lockToAxis || owner.isVerticalDrag()) owner.offsetY() else none
            }
            else -> {
                // Uses the animated offset in place of the raw drag offset, so the layer follows
                // the running animation.
                scope.translationX =
                    if (lockToAxis && owner.isVerticalDrag()) 0.0f
                    else (owner.animation as OffsetAnimation).offset.value.x
                scope.translationY =
                    if (!lockToAxis || owner.isVerticalDrag()) (owner.animation as OffsetAnimation).offset.value.y
                    else none
            }
        }
    }

    override fun invoke(scope: GraphicsLayerScope) {
        update(scope)
    }
}
