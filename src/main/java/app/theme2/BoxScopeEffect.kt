package app.theme2

import androidx.compose.ui.input.pointer.PointerInputScope
import chart.RelativePosition

/**
 * Pointer input handler that hands each tap to the content callback as a position relative to the
 * touched box.
 */
class BoxScopeEffect(
  private val content: (RelativePosition) -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The scope goes in both as the receiver and inside the wrapped handler built from content
        // and 21.
        v.b3_2.d(scope, androidx.navigation.compose.q_2(content, 21, scope))
    }
}
