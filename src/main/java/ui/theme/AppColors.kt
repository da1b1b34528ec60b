package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's theme that code outside the composables reads as packed colour values.
 */
object AppColors {
    /** A light dark veil laid over a colour to tint it (12% black), as a packed Color value. */
    @JvmField
    val tint: Long = Color(0x1F000000).value.toLong()
}
