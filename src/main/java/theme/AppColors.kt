package theme

import androidx.compose.ui.graphics.Color

/** Colours of the app's lists that the compiled composables read as packed colour values. */
object AppColors {
    /** The icon tint of a test that has finished (green). */
    @JvmField
    val doneColor: Long = Color(0xFF43A047).value.toLong()

    /** The icon tint of the selected test (blue). */
    @JvmField
    val selectedColor: Long = Color(0xFF1E88E5).value.toLong()
}
