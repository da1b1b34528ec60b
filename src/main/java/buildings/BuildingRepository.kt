package buildings

import app.floor.BuildingSetupItem

/** The buildings a building test can run in. */
interface BuildingRepository {
    /** Stores [building] (a building with the same id is replaced). */
    suspend fun saveBuilding(building: BuildingSetupItem?)
}
