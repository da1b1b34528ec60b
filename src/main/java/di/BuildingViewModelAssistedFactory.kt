package di

import app.building.BuildingViewModel

/** Assisted factory of the building screen's view model: the building's uid is given per screen. */
fun interface BuildingViewModelAssistedFactory {
    fun create(buildingUid: String): BuildingViewModel
}
