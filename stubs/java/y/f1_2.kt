// Stands for androidx.compose.foundation.layout.PaddingValuesImpl(start, top, end, bottom) (internal there) under its
// minified name: the public PaddingValues(start, top, end, bottom) makes the same object. Compiled-form callers pass
// the Dp values as their Float values.
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun f1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun f1_2(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
