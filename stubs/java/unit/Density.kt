// Stands for androidx.compose.ui.unit.Density under a changed name; toPx of a dp count given as a plain float.
package unit

typealias Density = androidx.compose.ui.unit.Density

/** toPx(dp.dp) */
fun Density.toPx(dp: Float): Float = dp * density
