package di

import app.floor.BuildingSetupItem
import app.floorplan.FloorListViewModel

/** Assisted factory of the floor list's view model: the building is given per screen. */
fun interface FloorListViewModelAssistedFactory {
    fun create(building: BuildingSetupItem): FloorListViewModel
}
