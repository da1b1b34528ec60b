// Stands for androidx.compose.foundation.layout.PaddingValuesImpl (internal), built through the public PaddingValues(start, top, end, bottom); sides in dp.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValues(start, top, end, bottom) */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
