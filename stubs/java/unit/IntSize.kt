// Stands for androidx.compose.ui.unit.IntSize under a changed name; its sides read from the packed value (width high, height low).
package unit

import androidx.compose.ui.unit.IntSize as RealIntSize

typealias IntSize = RealIntSize

/** width of a packed size */
fun RealIntSize.Companion.getWidth(packedValue: Long): Int = (packedValue shr 32).toInt()

/** height of a packed size */
fun RealIntSize.Companion.getHeight(packedValue: Long): Int = packedValue.toInt()
