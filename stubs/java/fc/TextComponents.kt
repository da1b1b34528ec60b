// Stands for a minified holder of material3's Text under a changed name: styledText is Text in its compiled form
// with the parameter list (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
// textDecoration, textAlign, lineHeight, softWrap, maxLines, onTextLayout, style); overflow and minLines keep
// their defaults.
package fc

import androidx.compose.material3.f9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object TextComponents {
    /**
     * Text(...) with the caller's composer. The default bits 0-10 (text ... lineHeight) keep their places; softWrap,
     * maxLines, onTextLayout and style (bits 11-14) move to Text's bits 12, 13, 15 and 16, and overflow (11) and
     * minLines (14) are always defaulted. Change bits of the parameters after the tenth are passed as unknown (0).
     */
    @JvmStatic fun styledText(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, softWrap: Boolean, maxLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val mapped = (defaults and 0x7ff) or (1 shl 11) or (((defaults shr 11) and 1) shl 12) or
            (((defaults shr 12) and 1) shl 13) or (1 shl 14) or (((defaults shr 13) and 1) shl 15) or
            (((defaults shr 14) and 1) shl 16)
        f9_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, 0, softWrap, maxLines, 1, onTextLayout, style, composer, changed, 0, mapped)
    }
}
