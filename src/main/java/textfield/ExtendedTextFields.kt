/*
 * Wraps material3's filled and outlined text fields with a character limit and an optional
 * counter. Each of the two composables forwards its arguments unchanged to its material3 field.
 * Both apply the same length filter to edits, force one line when singleLine is set, and build the
 * supporting slot through one shared helper. The two bodies mirror each other, so a change to one
 * should be made to both.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import chart.CharCounterField

/**
 * The app's filled text field that takes no more than [maxLength] characters (0 or less: no limit): an
 * edit that would be longer is dropped. With [showCounter] and no supporting text, the supporting
 * line shows the count of characters used and allowed.
 */
@Composable
fun ExtendedTextField(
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
) {
    // The filter drops a too-long edit whole rather than truncating it. With maxLength 5 and
    // "hello" shown, typing a sixth character or pasting longer text leaves "hello". singleLine
    // forces maxLines to 1 whatever value was passed.
    TextField(
        value = value,
        onValueChange = { text -> if (maxLength <= 0 || text.length <= maxLength) onValueChange(text) },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingLine(value, maxLength, supportingText, showCounter),
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/** [ExtendedTextField] with an outline instead of a filled background. */
@Composable
fun ExtendedTextFieldOutlined(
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
) {
    // Same length filter and single-line rule as the filled field above.
    OutlinedTextField(
        value = value,
        onValueChange = { text -> if (maxLength <= 0 || text.length <= maxLength) onValueChange(text) },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingLine(value, maxLength, supportingText, showCounter),
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * The supporting line: the given text, or where there is none and the counter is shown, "used /
 * allowed" ([CharCounterField]).
 */
private fun supportingLine(
    value: String,
    maxLength: Int,
    supportingText: (@Composable () -> Unit)?,
    showCounter: Boolean,
): (@Composable () -> Unit)? {
    // With no counter, or no limit (maxLength 0 or less), the caller's supporting text passes
    // through unchanged, and it may be null.
    if (!showCounter || maxLength <= 0) return supportingText
    // A new lambda is built on every call and captures the current value, so the count follows
    // each accepted edit.
    return { CharCounterField(supportingText != null, value, maxLength, true, supportingText) }
}
