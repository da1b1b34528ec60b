package app.actions

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputScope

// The owner of a clickable's pointer input: while enabled it handles each press (at a packed offset)
// in the press scope, and it runs its gesture detection in the pointer input scope it is handed.
interface CollectFlow {
    val enabled: Boolean

    suspend fun run(scope: PressGestureScope, offset: Long)

    suspend fun forward(scope: PointerInputScope)
}
