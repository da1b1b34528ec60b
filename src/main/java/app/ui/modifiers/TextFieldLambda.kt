/*
 * Replaces a text field's whole content with new text. It returns false without any change when
 * enabled is true or focused is false, and true otherwise. With an input session the replacement
 * goes through the editor as edit commands; otherwise it goes straight to onValueChange.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.ui.modifiers

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.text.edit.CommitTextCommand
import app.text.edit.DeleteAllCommand

class TextFieldLambda(
    private val enabled: Boolean,
    private val focused: Boolean,
    private val state: TextFieldState,
    private val value: Any?,
) {
    operator fun invoke(newValue: AnnotatedString): Boolean {
        if (enabled) return false
        if (!focused) return false

        val currentState = state
        val editorState = currentState.inputSession
        val editorValue = currentState.onValueChange

        if (editorState != null) {
            // Deleting everything first means the commit inserts into an empty buffer, so the
            // result is exactly newValue.
            TextFieldEditor.onEditCommand(
                listOf(
                    DeleteAllCommand(),
                    CommitTextCommand(newValue, 1),
                ),
                currentState.processor,
                editorValue,
                editorState,
            )
            return true
        }

        // No active input session: report the new text with the cursor at its end.
        val length = newValue.text.length
        // For example, the text "abc" gets the collapsed selection TextRange(3).
        editorValue(TextFieldValue(text = newValue.text, selection = TextRange(length)))
        return true
    }
}
