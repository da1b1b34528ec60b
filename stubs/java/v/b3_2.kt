// Stands for a minified holder of Compose gesture helpers: d = PointerInputScope.detectTapGestures with only onTap
// given (the handler gets the tap's Offset).
package v

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object b3_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: Any?) {
        scope.detectTapGestures(onTap = onTap as (Offset) -> Unit)
    }
}
