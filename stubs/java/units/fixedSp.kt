// Stands for androidx.compose.ui.unit's Int.sp under a changed name.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** value.sp */
fun fixedSp(value: Int): TextUnit = value.sp
