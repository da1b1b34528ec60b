// Stands for androidx.compose.ui.geometry.Offset under the name app.values.Timestamp: boxed from its packed value by its own constructor, read as that value.
package app.values

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

typealias Timestamp = Offset

/** the packed value (x bits high, y bits low; Offset.Unspecified packs two NaNs) */
val Offset.value: Long
    get() = if (isSpecified) (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL) else 0x7fc000007fc00000L
