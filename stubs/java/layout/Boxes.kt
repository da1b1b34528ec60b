// Stands for androidx.compose.foundation.layout.BoxKt's Box(modifier) (a box with no content) in its
// compiled form, under the name layout.Boxes.
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Boxes {
    /** Box(modifier) with the caller's composer */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
