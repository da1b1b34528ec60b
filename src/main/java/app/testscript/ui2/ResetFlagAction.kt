package app.testscript.ui2

import androidx.compose.runtime.MutableState

/**
 * Action that clears [flag].
 *
 * @property kind variant selector; every variant clears the flag.
 * @property flag state set to false when the action runs.
 */
internal class ResetFlagAction(
    private val kind: Int,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    /**
     * [kind] is not read, so all variants behave the same.
     */
    override fun invoke() {
        flag.value = false
    }
}
