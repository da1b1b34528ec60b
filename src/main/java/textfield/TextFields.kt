package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import chart.ExtendedTextFieldContent

/** The app's outlined text field that takes no more than a given number of characters. */
object TextFields {
    /**
     * An outlined text field showing value that hands each edit to onValueChange, unless the edit is
     * longer than maxLength characters (0 or less: no limit); with last, the used / allowed count
     * shows under it. The other arguments are the outlined field's own; a set bit i of defaults means
     * argument i was not given and takes its default.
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
        // The outlined field of ExtendedTextFieldContent (mode 1), which drops an
        // edit longer than maxLength.
        val body: @Composable () -> Unit = {
            ExtendedTextFieldContent(
                value ?: "",
                { text -> onChange(text) },
                maxLength,
                if (given(3) && modifier != null) modifier else Modifier,
                if (given(4)) enabled else true,
                given(5) && readOnly,
                if (given(6) && textStyle != null) textStyle else LocalTextStyle.current,
                slot(if (given(7)) label else null),
                slot(if (given(8)) placeholder else null),
                slot(if (given(9)) leadingIcon else null),
                slot(if (given(10)) trailingIcon else null),
                slot(if (given(11)) supportingText else null),
                given(12) && isError,
                if (given(13) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                if (given(14) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                if (given(15) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                oneLine,
                if (oneLine) 1 else if (given(17) && maxLines > 0) maxLines else Int.MAX_VALUE,
                (if (given(18)) interactionSource else null) ?: remember { MutableInteractionSource() },
                if (given(19) && shape != null) shape else OutlinedTextFieldDefaults.shape,
                if (given(20) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
                given(21) && last,
                1,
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
