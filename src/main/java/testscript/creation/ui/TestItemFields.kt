package testscript.creation.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates
import kotlin.time.Duration

/*
 * The input fields of the custom test item forms. The forms name the arguments in two ways (for
 * example labelName/errorState/onInfoClick or placeholder/errorText/onAction); each field takes
 * either set.
 */

/**
 * A URL text field showing [prefix] before the text (the stored value is the text after it); any
 * edit clears the field's error. The info button calls onInfoClick.
 */
@Composable
fun FormattedTextField(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    formattedTextFieldState: MutableState<String?>? = null,
    placeholder: String = "",
    formattedTextFieldErrorState: MutableState<String?>? = null,
    onInfoClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    preFix: String? = null,
    inputValue: MutableState<String?>? = null,
    errorText: MutableState<String?>? = null,
    onAction: (() -> Unit)? = null
) {
    val state = formattedTextFieldState ?: inputValue
    val error = formattedTextFieldErrorState ?: errorText
    InputField(
        modifier = modifier,
        text = state?.value ?: "",
        label = placeholder,
        error = error?.value,
        prefix = prefix ?: preFix,
        keyboardType = KeyboardType.Uri,
        onInfo = onInfoClick ?: onAction,
        onTextChange = { text ->
            onValueChange(text)
            state?.value = text
            error?.value = null
        }
    )
}

/** A labelled switch; an error text, when given, shows under the label. */
@Composable
fun SwitchSettingRow(
    isChecked: Boolean? = null,
    onCheckedChangeListener: ((Boolean) -> Unit)? = null,
    labelName: String? = null,
    errorState: String? = null,
    checked: Boolean? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    title: String? = null
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 8.dp)) {
        Text(labelName ?: title ?: "")
        Switch(
            checked = isChecked ?: checked ?: false,
            onCheckedChange = onCheckedChangeListener ?: onCheckedChange
        )
    }
    if (errorState != null) {
        Text(errorState)
    }
}

/** A digits-only field for a time limit, edited in milliseconds and kept as a Duration. */
@Composable
fun SizeInputField(
    modifier: Modifier = Modifier,
    longTestItem: MutableState<*>? = null,
    labelName: String? = null,
    errorState: MutableState<String?>? = null,
    onInfoClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    inputValue: MutableState<*>? = null,
    placeholder: String? = null,
    errorText: MutableState<String?>? = null,
    onAction: (() -> Unit)? = null
) {
    NumberField(0, modifier, longTestItem ?: inputValue, labelName ?: placeholder, errorState ?: errorText, onInfoClick ?: onAction, onValueChange)
}

/** A digits-only field for a whole number (a size in KB, a count), kept as a Long. */
@Composable
fun LongInputField(
    modifier: Modifier = Modifier,
    longTestItem: MutableState<*>? = null,
    labelName: String? = null,
    errorState: MutableState<String?>? = null,
    onInfoClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    inputValue: MutableState<*>? = null,
    placeholder: String? = null,
    errorText: MutableState<String?>? = null,
    onAction: (() -> Unit)? = null
) {
    NumberField(1, modifier, longTestItem ?: inputValue, labelName ?: placeholder, errorState ?: errorText, onInfoClick ?: onAction, onValueChange)
}

/** The upload item's multithread switch: sets whether the upload runs on several threads (MultithreadToggleHandler). */
fun CustomTestItemStates.SpeedUploadTestItemStates.multithreadHandler(enabled: Boolean) = MultithreadToggleHandler(this)(enabled)

/** Case 0 edits a Duration in milliseconds, case 1 a Long (DigitsInputHandler's cases). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun NumberField(
    caseIndex: Int,
    modifier: Modifier,
    state: MutableState<*>?,
    label: String?,
    errorState: MutableState<String?>?,
    onInfo: (() -> Unit)?,
    onValueChange: (String) -> Unit
) {
    val value = state?.value
    val text = when (value) {
        is Duration -> value.inWholeMilliseconds.toString()
        null -> ""
        else -> value.toString()
    }
    InputField(
        modifier = modifier,
        text = text,
        label = label ?: "",
        error = errorState?.value,
        prefix = null,
        keyboardType = KeyboardType.Number,
        onInfo = onInfo,
        onTextChange = { input ->
            onValueChange(input)
            if (state != null) {
                DigitsInputHandler(caseIndex, state as MutableState<Any?>, errorState ?: mutableStateOf(null), {}).invoke(input)
            }
        }
    )
}

@Composable
private fun InputField(
    modifier: Modifier,
    text: String,
    label: String,
    error: String?,
    prefix: String?,
    keyboardType: KeyboardType,
    onInfo: (() -> Unit)?,
    onTextChange: (String) -> Unit
) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        label = { Text(label) },
        prefix = prefix?.let { { Text(it) } },
        trailingIcon = onInfo?.let {
            {
                IconButton(onClick = it) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            }
        },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
    )
}
