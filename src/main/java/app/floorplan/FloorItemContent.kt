package app.floorplan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h6_2
import androidx.compose.runtime.Composable
import app.floor.BuildingSetupItem
import app.floor.FloorModel

/**
 * The item content that FloorListContent hands to the floor list's items(...): for each index, the floor's
 * reorderable row as ReportItemsContent draws it, with every list and callback passed on unchanged (the
 * untyped callbacks of the compiled caller are the typed ones ReportItemsContent takes).
 */
@Suppress("UNCHECKED_CAST")
fun FloorItemContent(
    floors: List<*>,
    reorderState: sl.o_2,
    onSelect: (Any?) -> Any?,
    containerColor: Long,
    onConfirm: () -> Any?,
    itemCount: Int,
    onFloorClick: (Any?) -> Any?,
    choices: List<*>,
    choiceLabels: List<*>,
    onMove: (Any?, Any?) -> Any?,
    onRename: (Any?, Any?) -> Any?,
    snackbarHostState: h6_2,
    onDelete: (Any?) -> Any?,
    onReorder: (Any?, Any?) -> Any?,
    onLongPress: (Any?) -> Any?,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = ReportItemsContent(
        floors as List<FloorModel>,
        reorderState,
        onSelect as (FloorModel) -> Unit,
        containerColor,
        onConfirm as () -> Unit,
        itemCount,
        onFloorClick as (BuildingSetupItem) -> Unit,
        choices as List<Any?>,
        choiceLabels as List<Any?>,
        onMove as (Any?, Any?) -> Unit,
        onRename as (Any?, Any?) -> Unit,
        snackbarHostState,
        onDelete as (Any?) -> Unit,
        onReorder as (Any?, Any?) -> Unit,
        onLongPress as (Any?) -> Unit,
    )
    return { index -> content(this, index) }
}
