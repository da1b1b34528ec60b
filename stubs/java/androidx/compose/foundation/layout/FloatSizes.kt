// Stands for androidx.compose.foundation.layout's Modifier.height / Modifier.width as the code calls them with dp values
// held as plain Floats (app.theme.LayoutDimens keeps its dimensions as the compiled form's floats): each hands on to
// the real modifier with the same value as Dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** height(height) */
fun Modifier.height(height: Float): Modifier = height(Dp(height))

/** width(width) */
fun Modifier.width(width: Float): Modifier = width(Dp(width))
