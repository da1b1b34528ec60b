/*
 * Runs the callback first, then writes the stored value, clears the error text and sets the flag
 * to false, always in that order.
 */
package testscript.creation.ui

import androidx.compose.runtime.MutableState

class ClearAndResetAction(
    private val onAction: () -> Unit,
    private val valueState: MutableState<Long?>,
    private val value: Long,
    private val errorState: MutableState<String?>,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAction()
        valueState.value = value
        errorState.value = null
        flagState.value = false
    }
}
