// Stands for foundation's legacy text field internals under the package app.ui.modifiers: TextFieldState for
// androidx.compose.foundation.text.LegacyTextFieldState (its input session, value-change callback and edit
// processor) and TextFieldEditor for TextFieldDelegate's companion (onEditCommand); both are internal to
// foundation, so each member hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.modifiers

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

typealias TextFieldState = LegacyTextFieldState

/** LegacyTextFieldState.inputSession */
val LegacyTextFieldState.inputSession: TextInputSession?
    get() = app.ui.modifiers.legacy.LegacyTextFieldAccess.inputSession(this)

/** LegacyTextFieldState.onValueChange */
val LegacyTextFieldState.onValueChange: (TextFieldValue) -> Unit
    get() = app.ui.modifiers.legacy.LegacyTextFieldAccess.onValueChange(this)

/** LegacyTextFieldState.processor */
val LegacyTextFieldState.processor: EditProcessor
    get() = app.ui.modifiers.legacy.LegacyTextFieldAccess.processor(this)

object TextFieldEditor {
    /** TextFieldDelegate.onEditCommand(ops, editProcessor, onValueChange, session) */
    fun onEditCommand(ops: List<EditCommand>, editProcessor: EditProcessor, onValueChange: (TextFieldValue) -> Unit, session: TextInputSession?) {
        TextFieldDelegate.onEditCommand(ops, editProcessor, onValueChange, session)
    }
}
