package fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** The app's outlined text field with a length limit (textfield.TextFields), as the site screens name it. */
typealias TextFields = textfield.TextFields

/** textfield.TextFields.textField, the outlined field in compiled form. */
fun textfield.TextFields.outlined(
    value: String?,
    onValueChange: Function1<*, *>,
    maxLength: Int,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    supportingText: Any?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource?,
    shape: Shape?,
    colors: TextFieldColors?,
    last: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) = textField(
    value, onValueChange, maxLength, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
    maxLines, interactionSource, shape, colors, last, composer, changed, changed1, changed2, defaults,
)
