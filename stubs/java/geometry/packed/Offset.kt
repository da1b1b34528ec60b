// Stands for the constructor of androidx.compose.ui.geometry.Offset from its packed value (internal to ui-geometry), for callers that name it geometry.Offset.
package geometry.packed

import androidx.compose.ui.geometry.Offset

/** Offset(packed value): x bits high, y bits low */
fun Offset(packedValue: Long): Offset = Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
