package app.floor;

import floor.TeamDao;

/**
 * The floor repository the app's wiring builds over the floor DAO (SurveyorDatabase.teamDao()); the building
 * screens cast it to CellDataStore and CellDataStoreImpl, whose work it is.
 */
public final class FloorRepository extends CellDataStoreImpl {
    public FloorRepository(TeamDao floorDao) {
        super(floorDao);
    }
}
