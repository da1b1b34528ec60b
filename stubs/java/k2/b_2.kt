// Stands for androidx.compose.ui.unit.Density under its minified name (L is its toDp of an Int).
package k2

typealias b_2 = androidx.compose.ui.unit.Density

/** Density.toDp(px), its Int form, under its minified name L. */
fun androidx.compose.ui.unit.Density.L(px: Int): androidx.compose.ui.unit.Dp = with(this) { px.toDp() }
