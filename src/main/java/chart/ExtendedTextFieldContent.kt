/*
 * Chooses between two text field composables by an integer mode and forwards every parameter, in
 * the same positional order, to the one it picks. Mode 0 picks ExtendedTextField, and any other
 * value picks ExtendedTextFieldOutlined. This function keeps no state, does not check maxLength
 * and counts no characters; it only passes these values on.
 */
package chart

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import textfield.ExtendedTextField
import textfield.ExtendedTextFieldOutlined

@Composable
fun ExtendedTextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    showCounter: Boolean,
    mode: Int
) {
    // Only the exact value 0 selects the first variant; mode 1 and mode -1 both fall to the else
    // branch.
    if(mode == 0){

        // Arguments are positional, so their order must match the callee's parameter list.
        // Swapping two of the same type, such as enabled and readOnly or singleLine and isError,
        // would still compile.
        ExtendedTextField(
            value,
            onValueChange,
            maxLength,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            supportingText,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            interactionSource,
            shape,
            colors,
            showCounter
        )
    } else {
        // Takes the same argument list as the branch above, so a new parameter has to be added to
        // both calls.
        ExtendedTextFieldOutlined(
            value,
            onValueChange,
            maxLength,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            supportingText,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            interactionSource,
            shape,
            colors,
            showCounter
        )
    }
}
