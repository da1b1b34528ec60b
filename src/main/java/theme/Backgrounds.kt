package theme

import androidx.compose.ui.graphics.Color

/** Backgrounds drawn under text, as packed colours. */
object Backgrounds {
    /** The veil under a card's title and message where they lie over its picture: white, 80% opaque. */
    @JvmField
    val overlay: Long = Color(0xCCFFFFFF).value.toLong()
}
