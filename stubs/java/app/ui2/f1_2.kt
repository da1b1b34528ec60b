// Stands for androidx.compose.foundation.layout.PaddingValues under the name app.ui2.f1_2; the call f1_2(start, top,
// end, bottom) with the Dp values as Float is the minified PaddingValues(start, top, end, bottom).
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

typealias f1_2 = PaddingValues

fun f1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
