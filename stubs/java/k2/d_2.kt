// Stands for androidx.compose.ui.unit.Dp (boxed) under its minified name; w is its value.
package k2

import androidx.compose.ui.unit.Dp

typealias d_2 = Dp

/** Dp.value under its minified name. */
val Dp.w: Float get() = value
