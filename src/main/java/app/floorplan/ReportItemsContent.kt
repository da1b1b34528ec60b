/*
 * Draws one row of a reorderable list of floors, with one instance holding every row's callbacks
 * and the shared reorder state while invoke runs once per item index inside a LazyItemScope. Each
 * call looks up the floor at that index and keeps per-row state with remember, so the state
 * survives recomposition of that row. It then wraps ReportItemRow in ReorderableItem, passing the
 * floor, the drag flag from the library and all shared values along unchanged.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.floorplan.DragItemContent
import pk.rememberItemState
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import sl.ReorderState
import org.burnoutcrew.reorderable.ReorderableItem

class ReportItemsContent(
    private val floorItems: List<FloorModel>,
    private val lazyListState: ReorderState,
    private val onReportClick: (FloorModel) -> Unit,
    private val selectedTime: Long,
    private val onClose: () -> Unit,
    private val itemCount: Int,
    private val onReportLongClick: (BuildingSetupItem) -> Unit,
    private val selectedReports: List<Any?>,
    private val expandedReports: List<Any?>,
    private val onReportMove: (Any?, Any?) -> Unit,
    private val onReportRename: (Any?, Any?) -> Unit,
    private val dismissState: androidx.compose.material3.h6_2,
    private val onReportDelete: (Any?) -> Unit,
    private val onReportUpdate: (Any?, Any?) -> Unit,
    private val onReportShare: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within floorItems, or the list lookup throws.
        val floorItem = floorItems[index]
        val interactionSource = remember { MutableInteractionSource() }
        // The item state starts at 0 and, like the other remembered values here, stays tied to
        // this row's position in the composition.
        val itemState = rememberItemState(0)
        // The dragging flag starts false and is handed to the row, which receives it alongside the
        // library's own isDragging value.
        val dragging = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        // The floor's startTime is the key the reorder state uses to track this row, so two floors
        // with the same startTime would share one key.
        scope.ReorderableItem(lazyListState, floorItem.startTime) { isDragging ->
            ReportItemRow(isDragging,
                onReportClick,
                floorItem,
                dragging,
                selectedTime,
                onClose,
                itemCount,
                onReportLongClick,
                selectedReports,
                expandedReports,
                itemState,
                interactionSource,
                onReportMove,
                onReportRename,
                coroutineScope,
                dismissState,
                onReportDelete,
                lazyListState,
                onReportUpdate,
                onReportShare
            )
        }
    }

}
