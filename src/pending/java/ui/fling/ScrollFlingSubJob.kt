package ui.fling

import n1.PointerInputNode
import n1.ScrollableState

/** Runs the drag start detection of [owner] inside a pointer event scope. */
class ScrollFlingSubJob(
    val owner: ScrollFlingJob,
) {
    /**
     * The scope must be a PointerInputNode, or this cast throws.
     */
    suspend fun run(scope: ScrollableState) {
        (scope as PointerInputNode).awaitPointerEventScope { detectDragStart(owner) }
    }
}
