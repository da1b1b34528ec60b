/*
 * Bundles four unrelated zero-argument actions into one callable, with `mode` choosing which one
 * runs and `target`, `extra` and `index` meaning something different in each mode. Mode 0 builds a
 * session map route and navigates to it. Mode 1 starts a floor plan save on the view model's
 * scope. Mode 2 selects a cell and closes a dialog. Any other mode builds an array of serial
 * descriptors. The secondary constructors fix mode 3 and mode 2 and reorder their arguments into
 * the primary fields.
 */
package app.testing2

import al.a0_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.floor.BuildingSetupItem
import app.session.SessionTimeRange
import app.survey.ui2.FloorPlanSaveCoroutine
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class ActionLambda(
    private val target: Any?,
    private val extra: Any?,
    private val index: Int,
    private val mode: Int,
) : () -> Any? {
    /**
     * Puts the serial name in `target`, the descriptor in `extra` and the element count in
     * `index`.
     */
    constructor(elementCount: Int, serialName: String, descriptor: a0_2) :
        this(serialName, descriptor, elementCount, 3)

    /**
     * The view model goes in `target`, the dialog flag in `extra`, and `index` is the cell to
     * select.
     */
    constructor(viewModel: SiteCellListScreenViewModel, index: Int, dialogState: MutableState<Boolean>) :
        this(viewModel, dialogState, index, 2)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                val onNavigate = target as () -> NavController
                val sessionTimeRange = extra as SessionTimeRange
                val navController = onNavigate()
                // The first entry is the ongoing session, so it ends now.
                val parts = arrayOf(
                    sessionTimeRange.startTime.toString(),
                    (if (index == 0) BralatroTime.currentTimeMillis() else sessionTimeRange.endTime).toString(),
                    (index == 0).toString(),
                )
                // Example: index 0 with start 1000 and a current time of 5000 gives
                // "session_map_directions_map/1000/5000/true"; any other index uses the stored end
                // time and "false".
                val route = buildString {
                    append("session_map_directions_map")
                    for (part in parts) {
                        append("/$part")
                    }
                }
                navController.navigate(route)
            }
            1 -> {
                val viewModel = target as BuildingFloorAddViewModel
                val building = extra as BuildingSetupItem
                // Launching on viewModelScope ties the save to the view model's lifetime, so
                // clearing the view model cancels it; the work runs on the view model's
                // ioDispatcher.
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher,
                    block = FloorPlanSaveCoroutine(viewModel, building, index),
                )
            }
            2 -> {
                (target as SiteCellListScreenViewModel).selectedCellIndex.intValue = index
                (extra as MutableState<Boolean>).value = false
            }
            else -> {
                val descriptor = extra as a0_2
                // Builds `index` OBJECT descriptors, each named from the serial name plus the
                // matching entry of `e`, so `e` needs at least `index` entries. For example,
                // "Shape" with entries "Circle" and "Square" and index 2 gives "Shape.Circle" and
                // "Shape.Square".
                return Array(index) { i ->
                    buildSerialDescriptor((target as String) + "." + descriptor.e[i], StructureKind.OBJECT)
                }
            }
        }
        // Modes 0 to 2 return Unit; only the descriptor branch returns a value.
        return Unit
    }
}
