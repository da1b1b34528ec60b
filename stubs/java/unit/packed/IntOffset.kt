// Stands for the constructor of androidx.compose.ui.unit.IntOffset from its packed value (internal to ui-unit), for callers that name it unit.IntOffset.
package unit.packed

import androidx.compose.ui.unit.IntOffset

/** IntOffset(packed value): x high, y low */
fun IntOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
