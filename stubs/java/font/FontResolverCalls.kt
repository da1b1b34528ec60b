// Stands for FontFamily.Resolver.resolve(family, weight, style, synthesis) in compiled form, where the
// FontStyle and FontSynthesis value classes are passed as their unboxed numbers.
package font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), when (synthesis) {
        1 -> FontSynthesis.All
        2 -> FontSynthesis.Weight
        3 -> FontSynthesis.Style
        else -> FontSynthesis.None
    })
