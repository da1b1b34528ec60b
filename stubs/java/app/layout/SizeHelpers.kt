// Stands for androidx.compose.foundation.layout.SizeKt (fillMaxWidth) under a changed holder name.
package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object SizeHelpers {
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
