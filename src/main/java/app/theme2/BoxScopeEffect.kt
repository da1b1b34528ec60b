package app.theme2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that forwards gestures to the content callback with an offset.
 */
class BoxScopeEffect(
  private val content: (Offset) -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The scope goes in both as the receiver and inside the wrapped handler built from content
        // and 21.
        v.b3_2.d(scope, androidx.navigation.compose.q_2(content, 21, scope))
    }
}
