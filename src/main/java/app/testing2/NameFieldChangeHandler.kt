/*
 * A one-argument callback that writes into two Compose states, with `mode` picking the meaning.
 * Mode 0 takes layout coordinates and stores their width and height. Any other mode stores a
 * string in `f0` and resets `f1` to false. The state casts are unchecked, so the caller must pass
 * states whose types match the mode.
 */
package app.testing2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class NameFieldChangeHandler(
    private val f0: MutableState<*>,
    private val f1: MutableState<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value must be LayoutCoordinates, or this cast throws.
                val coordinates = value as LayoutCoordinates
                (f0 as MutableState<Int>).value = coordinates.size.width
                (f1 as MutableState<Int>).value = coordinates.size.height
            }
            else -> {
                (f0 as MutableState<String>).value = value as String
                (f1 as MutableState<Boolean>).value = false
            }
        }
    }
}
