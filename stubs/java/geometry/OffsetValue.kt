// Stands for androidx.compose.ui.geometry.Offset under the name geometry.OffsetValue: made from its packed
// value by its own constructor, read as that value (packed).
package geometry

import androidx.compose.ui.geometry.Offset as RealOffset
import androidx.compose.ui.geometry.isSpecified

typealias OffsetValue = RealOffset

/** the packed value (x bits high, y bits low; Offset.Unspecified packs two NaNs) */
val RealOffset.packed: Long
    get() = if (isSpecified) (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL) else 0x7fc000007fc00000L
