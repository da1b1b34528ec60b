package di

import app.floor.FloorModel
import app.floor.report.FloorViewModel

/** Assisted factory of the floor screen's view model: the floor is given per screen. */
fun interface FloorViewModelAssistedFactory {
    fun create(floor: FloorModel): FloorViewModel
}
