// Stands for the constructor of androidx.compose.ui.geometry.Size from its packed value (internal to ui-geometry), for callers that name it geometry.Size.
package geometry.packed

import androidx.compose.ui.geometry.Size

/** Size(packed value): width bits high, height bits low */
fun Size(packedValue: Long): Size = Size(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
