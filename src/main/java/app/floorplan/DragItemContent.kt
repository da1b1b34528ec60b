/*
 * Wraps one draggable floor row: it animates a drop shadow while the row is dragged, fades and
 * shrinks the row out once isRemoved is set, and passes everything else to FloorDeleteContent. The
 * caller owns isRemoved, and this row owns isDeleteConfirmed, which is shared with
 * FloorDeleteContent so each delete path can tell whether onDelete has already been called.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.DismissState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

@Composable
fun BoxScope.DragItemContent(
    isDragging: Boolean,
    onDelete: (FloorModel) -> Unit,
    floor: FloorModel,
    isRemoved: MutableState<Boolean>,
    containerColor: Color,
    onConfirm: () -> Unit,
    onSelect: (BuildingSetupItem) -> Unit,
    choices: List<String>,
    choiceLabels: List<String>,
    swipeState: DismissState,
    interactionSource: MutableInteractionSource,
    onOptionsConfirm: (FloorModel, String) -> Unit,
    onReferenceConfirm: (FloorModel, FloorReference) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onFloorTap: (FloorModel) -> Unit,
    reorderState: ReorderableLazyListState,
    onRename: (FloorModel, String) -> Unit,
    onMenuAction: (FloorModel) -> Unit
) {
    // Targets 16 dp while dragging and 0 dp otherwise; the State itself is passed down, so its
    // value is read inside FloorDeleteContent, where the shadow is drawn.
    val elevation = animateDpAsState(
        targetValue = if (isDragging) 16.dp else 0.dp,
        label = "drag elevation shadow"
    )
    // Remembered per composition of this row; FloorDeleteContent's swipe delete sets it to true
    // before calling onDelete, and the effect below checks it before deleting.
    val isDeleteConfirmed = remember { mutableStateOf(false) }

    // Completes a delete for an item that is already hidden but not yet removed
    LaunchedEffect(Unit) {
        // Runs only on first composition (key Unit); for example, a row that first composes with
        // isRemoved true and isDeleteConfirmed false marks itself confirmed and calls onDelete
        // here.
        if (isRemoved.value && !isDeleteConfirmed.value) {
            isDeleteConfirmed.value = true
            onDelete(floor)
        }
    }

    // Hidden as soon as isRemoved turns true, with a fade-out and vertical shrink; the entry uses
    // the matching fade-in and expand.
    AnimatedVisibility(
        visible = !isRemoved.value,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        FloorDeleteContent(
            floor = floor,
            containerColor = containerColor,
            onConfirm = onConfirm,
            onSelect = onSelect,
            choices = choices,
            choiceLabels = choiceLabels,
            swipeState = swipeState,
            interactionSource = interactionSource,
            onOptionsConfirm = onOptionsConfirm,
            onReferenceConfirm = onReferenceConfirm,
            scope = scope,
            isRemoved = isRemoved,
            snackbarHostState = snackbarHostState,
            onDelete = onDelete,
            isDeleteConfirmed = isDeleteConfirmed,
            elevation = elevation,
            onFloorTap = onFloorTap,
            reorderState = reorderState,
            onRename = onRename,
            onMenuAction = onMenuAction
        )
    }
}
