package ai

import androidx.compose.ui.graphics.Color

/** The app's colours under their minified holder name, as packed colour values. */
object a_2 {
    /** The border of an item that is not selected (light grey). */
    @JvmField val c: Long = Color(0xFFBDBDBD).value.toLong()

    /** A poor quality (red). */
    @JvmField val g: Long = Color(0xFFE53935).value.toLong()

    /** A good quality (green). */
    @JvmField val h: Long = Color(0xFF43A047).value.toLong()

    /** A middling quality (amber). */
    @JvmField val i: Long = Color(0xFFFFB300).value.toLong()
}
