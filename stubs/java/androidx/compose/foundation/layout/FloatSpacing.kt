// Stands for androidx.compose.foundation.layout.Arrangement.spacedBy(Dp) as the code calls it with a dp value held
// as a plain Float (app.theme.LayoutDimens keeps its dimensions as the compiled form's floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = spacedBy(Dp(space))
