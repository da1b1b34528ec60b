package ui.fling

import c1.Offset
import kotlin.jvm.internal.Ref
import n1.PointerEventPass
import n1.PointerInputChange
import n1.ScrollScope
import app.ui.content2.awaitFirstDown
import app.ui2.ScreenLambda

/**
 * Waits for a pointer to go down and move past the touch slop, then sends the drag start with
 * the movement beyond the slop to [owner].
 */
suspend fun ScrollScope.detectDragStart(owner: ScrollFlingJob) {
    val down = awaitFirstDown(false, PointerEventPass.Main)
    val overSlop = Ref.LongRef()
    overSlop.element = Offset.Zero.packedValue

    var drag: PointerInputChange?
    do {
        // fling is retried while it returns an unconsumed change; a null result ends without a
        // drag start.
        drag = fling(down.id, down.type, ScreenLambda(23, overSlop))
    } while (drag != null && !drag.isConsumed)

    if (drag != null) {
        // trySend does not suspend; the offset is rebuilt from the packed Long in overSlop.
        owner.dragStarts.trySend(DragStart(down.id, Offset(overSlop.element)))
    }
}
