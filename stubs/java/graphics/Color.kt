// Stands for androidx.compose.ui.graphics.Color under a changed name: built from its packed value, and a copy with another alpha.
package graphics

typealias Color = androidx.compose.ui.graphics.Color

/** Color(packed value), as the compiled form holds colours */
fun Color(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

/** copy(alpha = alpha) of a packed colour, packed */
fun androidx.compose.ui.graphics.Color.Companion.withAlpha(color: Long, alpha: Float): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
