// Stands for androidx.compose.ui.graphics.Color under the name graphics.ColorValue; ColorValue(long) boxes
// a colour's packed value.
package graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

/** Color from its packed value */
fun ColorValue(value: Long): Color = Color(value.toULong())
