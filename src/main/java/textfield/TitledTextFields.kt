package textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** The app's text field with a title above it. */
object TitledTextFields {
    /**
     * The title, then a one-line field showing value (a String; anything else shows empty) that
     * reports each edit to onValueChange and the keyboard's Done to onDone. isError (true marks
     * the field) shows errorMessage under it, otherwise supportingText when that is a String. With
     * showImageIcon and an imageDrawable, the field ends with that icon, which runs onImageClick.
     * Suggestions are listed under the field; tapping one puts it in the field.
     */
    @Composable
    fun TitledTextField(
        suggestions: List<String>,
        title: String,
        imageDrawable: Int?,
        onImageClick: (() -> Unit)?,
        showImageIcon: Boolean,
        value: Any?,
        onValueChange: (String) -> Any?,
        onDone: () -> Any?,
        isError: Any?,
        errorMessage: Any?,
        supportingText: Any?,
    ) {
        val error = isError == true
        val below = if (error) errorMessage as? String else supportingText as? String
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = title)
            OutlinedTextField(
                value = value as? String ?: "",
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = error,
                supportingText = below?.let { { Text(it) } },
                trailingIcon = if (showImageIcon && imageDrawable != null) {
                    { IconButton(onClick = { onImageClick?.invoke() }) { Icon(painterResource(imageDrawable), null) } }
                } else null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
            )
            for (suggestion in suggestions) {
                Text(
                    text = suggestion,
                    modifier = Modifier.fillMaxWidth().clickable { onValueChange(suggestion) }.padding(8.dp),
                )
            }
        }
    }
}
