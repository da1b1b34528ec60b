// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput) under its minified name.
package n1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object j0_2 {
    /** Modifier.pointerInput(key1, block); block is a suspend PointerInputScope block (a Function2 at run time). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: Any): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
