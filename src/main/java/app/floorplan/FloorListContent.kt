/*
 * Supplies the body of a lazy list. On each call it reads the current list from the state held in
 * selectedIndex. It then passes the scope's V2 the list size, two helper lambdas built over that
 * list, and a composable item lambda. All other captured callbacks and colors go unchanged to
 * FloorItemContent.
 */
package app.floorplan

import androidx.compose.material3.h6_2
import kotlin.jvm.internal.Lambda
import z.V2
import n0.getValue

class FloorListContent(
    val selectedIndex: n0.i1_2,
    val reorderState: sl.o_2,
    val onSelect: (Any?) -> Any?,
    val contentPadding: Long,
    val onAddFloor: () -> Any?,
    val floorListTop: Int,
    val onFloorClick: (Any?) -> Any?,
    val floors: List<*>,
    val floorNames: List<*>,
    val onMove: (Any?, Any?) -> Any?,
    val onRename: (Any?, Any?) -> Any?,
    val cardColors: h6_2,
    val onDelete: (Any?) -> Any?,
    val onReorder: (Any?, Any?) -> Any?,
    val onLongPress: (Any?) -> Any?
) : Lambda<Unit>(1), (z.x_2) -> Unit {

    override fun invoke(lazyListScope: z.x_2) {
        // One snapshot feeds the size, the helpers and the items, so all three agree on the list
        // length.
        val value: List<*> = selectedIndex.getValue() as List<*>
        val size: Int = value.size
        (lazyListScope as z.i_2).V2(
            size,
            xe.j0_2(3, value, dg.g_2.N),
            xe.j0_2(4, value, dg.g_2.O),
            g0.f1_2.m(
                -632812321,
                FloorItemContent(value, reorderState, onSelect, contentPadding, onAddFloor, floorListTop, onFloorClick, floors, floorNames, onMove, onRename, cardColors, onDelete, onReorder, onLongPress),
                true
            )
        )
    }
}
