package reorder

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The drag of an item being re-arranged (the floors' drag handle, ScreenLambda kind 13): how far it
 * has moved while the drag lasts; back to zero when it ends.
 */
class ReorderState {
    var dragOffset by mutableStateOf(Offset.Zero)
        private set

    var isDragging by mutableStateOf(false)
        private set

    /** Follows the drag gestures on the handle that [scope] belongs to. */
    suspend fun trackDrag(scope: PointerInputScope) = scope.detectDragGestures(
        onDragStart = { isDragging = true },
        onDragEnd = { isDragging = false; dragOffset = Offset.Zero },
        onDragCancel = { isDragging = false; dragOffset = Offset.Zero },
    ) { change, amount ->
        change.consume()
        dragOffset += amount
    }
}
