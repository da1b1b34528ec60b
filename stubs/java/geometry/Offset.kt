// Stands for androidx.compose.ui.geometry.Offset under a changed name: read as its packed value (x bits high, y bits low).
package geometry

import androidx.compose.ui.geometry.Offset as RealOffset

typealias Offset = RealOffset

/** the packed value */
val RealOffset.packedValue: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** x of a packed offset */
fun RealOffset.Companion.getX(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())

/** y of a packed offset */
fun RealOffset.Companion.getY(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
