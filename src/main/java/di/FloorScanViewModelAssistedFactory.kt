package di

import androidx.lifecycle.SavedStateHandle
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import floorscan.FloorScanViewModel

/** Assisted factory of the floor test's view model: the floor, its building and the entry's saved state are given per screen. */
fun interface FloorScanViewModelAssistedFactory {
    fun create(floor: FloorModel, building: BuildingSetupItem, savedState: SavedStateHandle): FloorScanViewModel
}
