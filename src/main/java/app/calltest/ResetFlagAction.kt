/*
 * Sets a Boolean MutableState back to false when invoked.
 */
package app.calltest

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
