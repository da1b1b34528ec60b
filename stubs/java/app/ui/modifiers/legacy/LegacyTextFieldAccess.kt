// Reads foundation's LegacyTextFieldState members (internal to foundation) for the app.ui.modifiers stand-ins, from a
// package where those stand-ins' extension names don't shadow the real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.modifiers.legacy

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

object LegacyTextFieldAccess {
    fun inputSession(state: LegacyTextFieldState): TextInputSession? = state.inputSession

    fun onValueChange(state: LegacyTextFieldState): (TextFieldValue) -> Unit = state.onValueChange

    fun processor(state: LegacyTextFieldState): EditProcessor = state.processor
}
