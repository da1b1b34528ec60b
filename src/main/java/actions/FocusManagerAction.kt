package actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard actions that move or clear the focus, merged into one class by case number. Case 10
 * (the script name field's Done) clears the focus, which closes the keyboard.
 */
class FocusManagerAction(
    private val focusManager: FocusManager,
    private val case: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (case) {
            10 -> focusManager.clearFocus()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
