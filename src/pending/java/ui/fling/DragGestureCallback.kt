/*
 * Wraps one action on a ScrollFlingJob as a no-argument function: variants 0 and 1 end the drag, 2
 * tests for a drag target, others read the delegate's snapshot value.
 */
package ui.fling

/** Callbacks on [owner], selected by [variant]. */
class DragGestureCallback(
    val owner: ScrollFlingJob,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                owner.endDrag()
                Unit
            }
            1 -> {
                owner.endDrag()
                Unit
            }
            2 -> owner.dragTarget() != null
            else -> (owner as DelegatingScrollFlingJob).delegate.snapshot().value()
        }
    }
}
