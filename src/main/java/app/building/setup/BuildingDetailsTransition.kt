/*
 * Animates between two bottom actions based on whether a building is chosen. With none, it shows a
 * retry button, an optional extra action and records the row's height into shared state. With a
 * building, it shows one full-width button that passes that building to onItemClick.
 */
package app.building.setup

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.floor.BuildingSetupItem
import app.theme.Dimens

@Composable
fun BuildingDetailsTransition(
    item: BuildingSetupItem?,
    onItemClick: (BuildingSetupItem) -> Unit,
    showAction: Boolean,
    onAction: (Boolean) -> Unit,
    onRetry: () -> Unit,
    rowHeight: MutableState<Dp>,
    density: Density
) {
    // Each change between null and a building, or between two buildings, animates the content
    // swap.
    AnimatedContent(targetState = item) { site ->
        if (site == null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        rowHeight.value = with(density) { coordinates.size.height.toDp() }
                    },
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets retry take all width not used by the optional outlined button.
                Button(
                    onClick = onRetry,
                    modifier = Modifier.weight(1f),
                    content = BuildingSetupSlots.retryButtonContent
                )
                // The extra button exists only when showAction is true, and it always reports true
                // to onAction.
                if (showAction) {
                    OutlinedButton(
                        onClick = { onAction(true) },
                        content = BuildingSetupSlots.actionButtonContent
                    )
                }
            }
        } else {
            // Kind 1 still forwards the site unchanged to onItemClick when clicked.
            Button(
                onClick = BuildingSelectionAction(onItemClick, site, 1),
                modifier = Modifier.fillMaxWidth(),
                content = BuildingSetupSlots.selectButtonContent
            )
        }
    }
}
