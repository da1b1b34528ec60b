package palette

import androidx.compose.ui.graphics.Color

/**
 * The colours of signal strength, as the map's signal levels draw them (signal_level_1 to _5): a
 * strength percentage (0 to 100) falls into one of five equal bands, weakest red, strongest green.
 */
object SignalColors {
    private val levels = listOf(
        Color(0xFFD32F2F),
        Color(0xFFF57C00),
        Color(0xFFFBC02D),
        Color(0xFF7CB342),
        Color(0xFF2E7D32),
    )

    @JvmStatic
    fun colorFor(strengthPercentage: Float): Color = when {
        strengthPercentage <= 20f -> levels[0]
        strengthPercentage <= 40f -> levels[1]
        strengthPercentage <= 60f -> levels[2]
        strengthPercentage <= 80f -> levels[3]
        else -> levels[4]
    }
}
