// Stands for androidx.compose.material3.TextKt (the Text composable, compiled form and source form) under its minified name.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import composebridge.Mangled

object f9_2 {
    private val TEXT = Mangled.find("androidx.compose.material3.TextKt", "Text--4IGK_g", String::class.java, Modifier::class.java,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, FontStyle::class.java, FontWeight::class.java,
        FontFamily::class.java, Long::class.javaPrimitiveType, TextDecoration::class.java, TextAlign::class.java,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, kotlin.jvm.functions.Function1::class.java,
        TextStyle::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType)

    /** Text(text, modifier, color, fontSize, ..., style) with the caller's composer, change and default flags. */
    @JvmStatic fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int) {
        Mangled.call(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, changed1, defaults)
    }

    /** The same, with the font size given as a TextUnit (its packed value is what the compiled call passes). */
    @JvmStatic @JvmName("bTextUnit") fun b(text: String?, modifier: Modifier?, color: Long, fontSize: androidx.compose.ui.unit.TextUnit,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int) {
        b(text, modifier, color, packed(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
    }

    /** A TextUnit's packed form (unit type in the high word: 0 unspecified, 1 sp, 2 em; the float's bits in the low word). */
    private fun packed(unit: androidx.compose.ui.unit.TextUnit): Long {
        val type = when (unit.type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 1L shl 32
            androidx.compose.ui.unit.TextUnitType.Em -> 2L shl 32
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** Text(text) */
    @Composable @JvmStatic fun b(text: String) {
        Text(text)
    }
}
