// Stands for Density.toPx(Dp) (JVM name mangled) under its minified name, taking the Dp as its number value.
package k2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** value.dp.toPx() */
fun Density.a0(value: Number): Float = Dp(value.toFloat()).toPx()
