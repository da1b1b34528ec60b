// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the name
// input.PointerInputs: pointerInput(modifier, key, block) is Modifier.pointerInput(key1, block).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, key: Any?, block: Any): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
