// Stands for androidx.compose.foundation.layout helpers (Spacer in compiled form, Modifier.padding) under a changed holder name.
package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object LayoutHelpers {
    /** Spacer(modifier) with the caller's composer and change flags. */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
        spacing.Spacers.spacer(modifier, composer, changed)
    }

    /** Modifier.padding(all). */
    @JvmStatic
    fun applyPadding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
}
