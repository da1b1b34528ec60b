package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** The app's outlined text field that takes no more than a given number of characters. */
object TextFields {
    /**
     * An outlined text field showing value that hands each edit to onValueChange, unless the edit is
     * longer than maxLength characters (0 or less: no limit). The other arguments are the outlined
     * field's own; a set bit i of defaults means argument i was not given and takes its default.
     * Called in compiled form: composer and the change masks come last.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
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
    ) {
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        val onChange = onValueChange as (String) -> Any?
        val oneLine = given(16) && singleLine
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value ?: "",
                onValueChange = { text -> if (maxLength <= 0 || text.length <= maxLength) onChange(text) },
                modifier = if (given(3) && modifier != null) modifier else Modifier,
                enabled = if (given(4)) enabled else true,
                readOnly = given(5) && readOnly,
                textStyle = if (given(6) && textStyle != null) textStyle else LocalTextStyle.current,
                label = slot(if (given(7)) label else null),
                placeholder = slot(if (given(8)) placeholder else null),
                leadingIcon = slot(if (given(9)) leadingIcon else null),
                trailingIcon = slot(if (given(10)) trailingIcon else null),
                supportingText = slot(if (given(11)) supportingText else null),
                isError = given(12) && isError,
                visualTransformation = if (given(13) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(14) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(15) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = oneLine,
                maxLines = if (oneLine) 1 else if (given(17) && maxLines > 0) maxLines else Int.MAX_VALUE,
                interactionSource = if (given(18)) interactionSource else null,
                shape = if (given(19) && shape != null) shape else OutlinedTextFieldDefaults.shape,
                colors = if (given(20) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A slot given in compiled form (a composable lambda taking the composer and the change flags) as a composable. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? {
        val compiled = content as? Function2<Composer, Int, Any?> ?: return null
        return { compiled(currentComposer, 0) }
    }
}
