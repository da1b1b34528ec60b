package app.validation

import androidx.compose.runtime.State

/**
 * Checks of the fields of the site form; each reads the field's current text from its state. A
 * check that fails shows the field's error icon and message.
 */
object SiteValidation {
    private fun text(state: State<*>): String = state.value?.toString()?.trim() ?: ""

    @JvmStatic fun isAddressValid(state: State<*>): Boolean = text(state).isNotEmpty()

    /** An azimuth is a whole number of degrees from 0 to 359. */
    @JvmStatic fun isAzimuthValid(state: State<*>): Boolean = text(state).toIntOrNull()?.let { it in 0..359 } ?: false

    /** A frequency is a positive number. */
    @JvmStatic fun isFrequencyValid(state: State<*>): Boolean = text(state).toDoubleOrNull()?.let { it > 0.0 } ?: false

    @JvmStatic fun isCellFieldValid(state: State<*>): Boolean = text(state).isNotEmpty()

    @JvmStatic fun isIdValid(state: State<*>): Boolean = text(state).isNotEmpty()

    @JvmStatic fun isNameValid(state: State<*>): Boolean = text(state).isNotEmpty()

    @JvmStatic fun isTypeValid(state: State<*>): Boolean = text(state).isNotEmpty()
}
