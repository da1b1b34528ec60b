@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.DismissState
import androidx.compose.material3.h6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import kotlinx.coroutines.CoroutineScope
import sl.ReorderState

/**
 * One floor row of the floor list, as ReportItemsContent passes it its values (in the compiled call's order):
 * the row is DragItemContent, given the same values; the container colour arrives as its packed value, and
 * [changed] is the compiled caller's change mask, which the row does not need.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoxScope.ReportItemRow(
    isDragging: Boolean,
    onDelete: (FloorModel) -> Unit,
    floor: FloorModel,
    isRemoved: MutableState<Boolean>,
    containerColor: Long,
    onConfirm: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    onSelect: (BuildingSetupItem) -> Unit,
    choices: List<Any?>,
    choiceLabels: List<Any?>,
    swipeState: DismissState,
    interactionSource: MutableInteractionSource,
    onOptionsConfirm: (Any?, Any?) -> Unit,
    onReferenceConfirm: (Any?, Any?) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: h6_2,
    onFloorTap: (Any?) -> Unit,
    reorderState: ReorderState,
    onRename: (Any?, Any?) -> Unit,
    onMenuAction: (Any?) -> Unit,
) {
    DragItemContent(
        isDragging = isDragging,
        onDelete = onDelete,
        floor = floor,
        isRemoved = isRemoved,
        containerColor = Color(containerColor.toULong()),
        onConfirm = onConfirm,
        onSelect = onSelect,
        choices = choices as List<String>,
        choiceLabels = choiceLabels as List<String>,
        swipeState = swipeState,
        interactionSource = interactionSource,
        onOptionsConfirm = onOptionsConfirm as (FloorModel, String) -> Unit,
        onReferenceConfirm = onReferenceConfirm as (FloorModel, FloorReference) -> Unit,
        scope = scope,
        snackbarHostState = snackbarHostState,
        onFloorTap = onFloorTap as (FloorModel) -> Unit,
        reorderState = reorderState,
        onRename = onRename as (FloorModel, String) -> Unit,
        onMenuAction = onMenuAction as (FloorModel) -> Unit,
    )
}
