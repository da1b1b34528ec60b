// Stands for androidx.compose.ui.geometry.Size under a changed name: read as its packed value (width bits high, height bits low).
package geometry

import androidx.compose.ui.geometry.Size as RealSize

typealias Size = RealSize

/** Size.Zero, packed */
val RealSize.Companion.DEFAULT: Long get() = 0L

/** the packed value */
val RealSize.packedValue: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** width of a packed size */
fun RealSize.Companion.getWidth(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())

/** height of a packed size */
fun RealSize.Companion.getHeight(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
