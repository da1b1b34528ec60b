// Stands for androidx.compose.material.Divider in its compiled $default form (the library's JVM name is mangled),
// for kotlin.jvm.internal.k_2.d: mask bits 1 modifier, 2 color, 4 thickness, 8 startIndent take the defaults.
package app.ui.compose

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DividerCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Divider(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                color = if ((defaults and 2) != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                thickness = if ((defaults and 4) != 0) 1.dp else thickness.dp,
                startIndent = if ((defaults and 8) != 0) 0.dp else startIndent.dp,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
