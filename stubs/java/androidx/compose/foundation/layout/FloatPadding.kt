// Stands for androidx.compose.foundation.layout's Modifier.padding overloads as the code calls them with dp values held
// as plain Floats (app.theme.LayoutDimens keeps its dimensions as the compiled form's floats): each hands on to the
// real padding with the same values as Dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** padding(start, top, end, bottom) */
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

/** padding(horizontal, vertical) */
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier =
    padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** padding(all) */
fun Modifier.padding(all: Float): Modifier = padding(Dp(all))
