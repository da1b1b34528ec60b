// Stands for androidx.compose.ui.unit.IntSize's constructor from a packed value (internal to ui-unit) as the code in
// app.ui.compose calls it through the name k2.i_2 (k2.i_2(packed)).
package app.ui.compose

import androidx.compose.ui.unit.IntSize

/** IntSize(packedValue) */
operator fun IntSize.Companion.invoke(packedValue: Long): IntSize =
    IntSize((packedValue shr 32).toInt(), packedValue.toInt())
