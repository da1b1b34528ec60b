/*
 * Turns edited text into a field value by case index after stripping non-digits: case 0 stores
 * milliseconds as a Duration, case 1 a Long, and any other case the digit string. onInput runs
 * first and the error is always cleared.
 */
package testscript.creation.ui

import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DigitsInputHandler(
    private val caseIndex: Int,
    private val valueState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val onInput: () -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        this.onTextChanged(text)
    }

    fun onTextChanged(onChangeText: String) {
        when (caseIndex) {
            0 -> {
                onInput()
                // For example, "1a2" becomes "12", which case 0 stores as 12 ms.
                val digitsOnly = onChangeText.filter { it.isDigit() }
                // Digits beyond the Long range make toLongOrNull return null, so the previous
                // value stays.
                if (digitsOnly.isBlank()) valueState.value = null
                else digitsOnly.toLongOrNull()?.let { valueState.value = it.toDuration(DurationUnit.MILLISECONDS) }
                errorState.value = null
            }
            1 -> {
                onInput()
                val digitsOnly = onChangeText.filter { it.isDigit() }
                if (digitsOnly.isBlank()) valueState.value = null
                else digitsOnly.toLongOrNull()?.let { valueState.value = it }
                errorState.value = null
            }
            else -> {
                onInput()
                val digitsOnly = onChangeText.filter { it.isDigit() }
                valueState.value = digitsOnly
                errorState.value = null
            }
        }
    }
}
