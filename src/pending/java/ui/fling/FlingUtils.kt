package ui.fling

import c1.Offset
import com.bumptech.glide.e_2
import n1.PointerEventPass
import n1.PointerId
import n1.PointerInputChange
import n1.ScrollScope
import app.ui2.ScreenLambda

/** Factor applied to the touch slop for mouse pointers. */
val scrollFactor: Float = 0.125f / 18

/**
 * Waits until the pointer [pointerId] moves past the touch slop and passes the change and the
 * movement beyond the slop to [onSlopReached].
 *
 * Returns the change once [onSlopReached] consumed it, or null when the pointer is not pressed,
 * is lifted with no other pointer down, or its change was consumed elsewhere.
 */
suspend fun ScrollScope.fling(
    pointerId: PointerId,
    pointerType: Int,
    onSlopReached: ScreenLambda,
): PointerInputChange? {
    val initial = node.currentEvent.changes.firstOrNull { it.id == pointerId }
    if (initial == null || !initial.pressed) return null

    var offset = Offset.Zero
    var touchSlop = viewConfiguration.e()
    // Pointer type 2 uses a smaller slop.
    if (pointerType == 2) touchSlop *= scrollFactor
    var pointer = pointerId

    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (dragEvent.isConsumed) return null

        if (e_2.X(dragEvent)) {
            // The tracked pointer went up; continue with another pressed pointer if there is one.
            val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
            pointer = otherDown.id
        } else {
            offset += e_2.x0(dragEvent)
            val distance = offset.getDistance()
            var pastTouchSlop = false
            if (distance >= touchSlop) {
                // The offset is scaled to slop length in the same direction. For example, offset
                // (6,8), distance 10 and slop 5 give (3,4), so (3,4) is passed on as movement
                // beyond the slop.
                val touchSlopOffset = offset / distance * touchSlop
                onSlopReached(dragEvent, offset - touchSlopOffset)
                if (dragEvent.isConsumed) {
                    pastTouchSlop = true
                } else {
                    // The callback did not consume the change, so the distance is measured again
                    // from zero.
                    offset = Offset.Zero
                }
            }
            if (pastTouchSlop) return dragEvent

            // Other handlers see this event in the final pass; if one of them consumes it, the
            // gesture is abandoned.
            awaitPointerEvent(PointerEventPass.Final)
            if (dragEvent.isConsumed) return null
        }
    }
}
