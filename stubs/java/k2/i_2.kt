// Stands for androidx.compose.ui.unit.IntSize under its minified name: a is its packed value (width high,
// height low), b(packed) boxes one (its constructor is internal to ui-unit), b alone is its companion.
package k2

import androidx.compose.ui.unit.IntSize

typealias i_2 = IntSize

/** the packed value */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** IntSize from its packed value */
fun IntSize.Companion.b(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())

/** the companion itself */
val IntSize.Companion.b: IntSize.Companion get() = this
