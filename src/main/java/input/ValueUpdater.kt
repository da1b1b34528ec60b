package input

import androidx.compose.runtime.MutableState

/**
 * A text field's value-change callback, selected by kind: kind 1 stores the typed text in the text
 * state and clears the error state, so an error shown for the old text goes away while typing.
 */
class ValueUpdater(
    @JvmField val textState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        when (kind) {
            else -> {
                textState.value = text
                errorState.value = false
            }
        }
    }
}
