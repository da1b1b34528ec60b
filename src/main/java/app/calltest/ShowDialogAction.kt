/*
 * Runs the confirm action when the permission flag is already true; otherwise it only sets the
 * dialog flag to true.
 */
package app.calltest

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val onConfirm: () -> Unit,
    private val permissionState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (permissionState.value) onConfirm() else dialogState.value =
            true
    }
}
