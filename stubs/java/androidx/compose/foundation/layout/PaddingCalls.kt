// Stands for androidx.compose.foundation.layout.PaddingKt (padding calculations) under a changed name.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object PaddingCalls {
    @JvmStatic fun calculateStartPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Dp =
        paddingValues.calculateStartPadding(layoutDirection)

    @JvmStatic fun calculateEndPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Dp =
        paddingValues.calculateEndPadding(layoutDirection)
}
