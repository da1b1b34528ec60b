// Stands for LayoutCoordinates.size (androidx.compose.ui.layout) read as its packed value (width high, height low).
package layout

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.packedSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
