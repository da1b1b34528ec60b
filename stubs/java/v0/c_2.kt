// Stands for the value provider that rememberSaveable registers with the SaveableStateRegistry (a library lambda
// under its minified name v0.c_2): saves the current value with the current saver, the registry checking each part.
package v0

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class c_2(
    private val saver: State<*>,
    private val value: State<*>,
    private val registry: SaveableStateRegistry,
) : () -> Any? {
    override fun invoke(): Any? =
        with(saver.value as Saver<Any?, Any>) { SaverScope { registry.canBeSaved(it) }.save(value.value) }
}
