// Stands for the constructor of androidx.compose.ui.geometry.Size from its packed value, for callers that name it geometry.Size.
// Since ui-geometry 1.7 that constructor is public, so this one yields to it where both are seen (low priority).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry.packed

import androidx.compose.ui.geometry.Size

/** Size(packed value): width bits high, height bits low */
@kotlin.internal.LowPriorityInOverloadResolution
fun Size(packedValue: Long): Size = Size(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
