// Stands for the font family resolver (androidx.compose.ui.text.font.FontFamilyResolverImpl, internal to ui-text) under
// its minified name d2.g_2, seen through its public interface FontFamily.Resolver; b is its resolve. Also the packed
// values (a) of FontStyle and FontSynthesis that the minified code reads.
package d2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias g_2 = FontFamily.Resolver

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), the style and synthesis given as their packed Ints (JVM name mangled). */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    FontResolveCall.resolve(this, fontFamily, fontWeight, fontStyle, fontSynthesis)

/** FontStyle's value */
val FontStyle.a: Int get() = value

/** FontSynthesis's value (internal to ui-text): None 0, All 1, Weight 2, Style 3. */
val FontSynthesis.a: Int get() = when (this) {
    FontSynthesis.None -> 0
    FontSynthesis.All -> 1
    FontSynthesis.Weight -> 2
    else -> 3
}
