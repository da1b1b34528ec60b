package di

import app.floor.BuildingSetupItem
import app.floor.FloorModel
import floorscan.FloorScanViewModel

/** Assisted factory of the floor test's view model: the floor and its building are given per screen. */
fun interface FloorScanViewModelAssistedFactory {
    fun create(floor: FloorModel, building: BuildingSetupItem): FloorScanViewModel
}
