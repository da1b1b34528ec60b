/*
 * Composable card body that lays out three equally weighted slots side by side in a full-width row
 * that is 58 dp tall. Each slot gets its own () -> Unit and Boolean from the constructor and fixed
 * content from DashboardComposables. When the changed mask and the composer allow it, the row is
 * not recomposed.
 */
package app.celltest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ElevatedCardContent(
    val topContent: () -> Unit,
    val topEnabled: Boolean,
    val changedBits: Int,
    val middleContent: () -> Unit,
    val middleEnabled: Boolean,
    val bottomContent: () -> Unit,
    val bottomEnabled: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 81 equals 16 and the composer is skipping. For
        // example, changed 16 gives 16, so a skipping composer jumps to the group end, while
        // changed 17 gives 17 and the row renders.
        if (changed and 81 != 16 || !composer.skipping) {
            // Children are centred vertically so slots of different intrinsic height line up
            // inside the fixed 58 dp.
            Row(
                modifier = Modifier.fillMaxWidth(1f).height(58.dp),
                horizontalArrangement = Arrangement.spacedBy(k1_2.a),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each slot uses fillMaxHeight and weight 1f, so the three share the row width
                // equally. For example, a 300 dp row with 10 dp spacing leaves 280 dp, about 93 dp
                // per slot.
                com.bumptech.glide.c_2.A(
                    topContent,
                    Modifier.fillMaxHeight(1f).weight(1f),
                    topEnabled,
                    com.bumptech.glide.e_2.k,
                    content = DashboardComposables.firstButtonContent
                )
                com.bumptech.glide.c_2.A(
                    middleContent,
                    Modifier.fillMaxHeight(1f).weight(1f),
                    middleEnabled,
                    com.bumptech.glide.e_2.k,
                    content = DashboardComposables.secondButtonContent
                )
                // The third slot goes through l rather than A but gets the same modifier and
                // argument order as the first two.
                com.bumptech.glide.c_2.l(
                    bottomContent,
                    Modifier.fillMaxHeight(1f).weight(1f),
                    bottomEnabled,
                    com.bumptech.glide.e_2.k,
                    content = DashboardComposables.thirdButtonContent
                )
            }
        } else {
            // Nothing new is emitted here; the previously composed row is kept.
            composer.skipToGroupEnd()
        }
    }
}
