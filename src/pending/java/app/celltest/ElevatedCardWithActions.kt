/*
 * Composable card row with three icon buttons on the left and a fourth slot pushed to the right
 * edge by a weighted spacer. The first two buttons draw StatusIconContent modes 0 and 1, whose
 * tint depends on highlighted and type. The third button draws SupportingTextContent mode 0, which
 * shows or hides its content according to highlighted. Each icon lambda is wrapped by
 * composableLambda under its own fixed key.
 */
package app.celltest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import theme.Dimens

class ElevatedCardWithActions(
    val topContent: () -> Unit,
    val changedBits: Int,
    val middleContent: () -> Unit,
    val bottomContent: () -> Unit,
    val actionContent: () -> Unit,
    val enabled: Boolean,
    val highlighted: Boolean,
    val type: WarningType
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 81 equals 16 and the composer is skipping. For
        // example, changed 16 may skip, while changed 0 gives 0 and the row renders.
        if (changed and 81 != 16 || !composer.skipping) {
            // Start padding is twice the end padding. For example, if paddingSmall were 8 dp, the
            // row would get 8 dp at the start and 4 dp at the end.
            Row(
                modifier = Modifier
                    .padding(start = Dimens.paddingSmall, end = Dimens.paddingSmall / 2)
                    .fillMaxWidth()
            ) {
                // Each wrapped lambda has its own key, so the three icon contents are tracked as
                // separate groups.
                IconButton(
                    onClick = topContent,
                    content = composableLambda(composer, 1547101384, true, StatusIconContent(highlighted, type, 0))
                )
                Spacer(Modifier.width(Dimens.paddingSmall))
                IconButton(
                    onClick = middleContent,
                    content = composableLambda(composer, 1686106623, true, StatusIconContent(highlighted, type, 1))
                )
                Spacer(Modifier.width(Dimens.paddingSmall))
                // highlighted becomes the visibility flag. changedBits is passed along, but mode 0
                // of SupportingTextContent does not read it.
                IconButton(
                    onClick = bottomContent,
                    content = composableLambda(
                        composer,
                        1227471104,
                        true,
                        SupportingTextContent(highlighted, changedBits, 0)
                    )
                )
                // The weighted spacer takes all remaining width, so the last call sits at the
                // row's end.
                Spacer(Modifier.weight(1f))
                // Only this slot receives enabled; the three IconButtons are called without it and
                // keep their default.
                com.bumptech.glide.c_2.l(
                    actionContent,
                    enabled = enabled,
                    content = DashboardComposables.actionButtonContent
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
