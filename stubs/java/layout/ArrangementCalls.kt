// Stands for androidx.compose.foundation.layout.Arrangement.spacedBy(Dp), whose JVM name is mangled, for
// the Java holder layout.Arrangements.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementCalls {
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
