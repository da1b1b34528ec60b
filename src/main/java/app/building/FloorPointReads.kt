package app.building

import app.floor.CellDataProvider
import app.floor.FloorModel
import app.floor.FloorPointRepository
import kotlinx.coroutines.flow.Flow

/**
 * The points of [floor], each with the collection entry recorded there, as the building view model gathers them
 * per floor; the floor point repository is the provider's implementation.
 */
fun CellDataProvider.floorPoints(floor: FloorModel): Flow<*> =
    (this as FloorPointRepository).observeAllPointsOfFloor(floor)
