// Stands for androidx.compose.foundation.layout.Arrangement under a minified name: c is Arrangement.Top,
// g(space) is Arrangement.spacedBy(space).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object m_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top

    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
