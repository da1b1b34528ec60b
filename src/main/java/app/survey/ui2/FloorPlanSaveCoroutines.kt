package app.survey.ui2

import app.floor.BuildingSetupItem
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that saves the new floor plan (saveFloorPlan), as a launch block. */
fun FloorPlanSaveCoroutine(
    viewModel: BuildingFloorAddViewModel,
    floorInput: BuildingSetupItem,
    floorIndex: Int,
): suspend CoroutineScope.() -> Unit = { saveFloorPlan(viewModel, floorInput, floorIndex) }
