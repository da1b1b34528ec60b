// Stands for androidx.compose.ui.unit.IntOffset under a changed name: read as its packed value (x high, y low).
package unit

import androidx.compose.ui.unit.IntOffset as RealIntOffset

typealias IntOffset = RealIntOffset

/** the packed value */
val RealIntOffset.packedValue: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
