package app.floor;

import floor.TenancyListDao;

/** The repository the app's wiring builds over SurveyorDatabase.tenancyDao(); nothing reads it yet. */
public final class FloorPlanRepository {
    public final TenancyListDao floorPlanDao;

    public FloorPlanRepository(TenancyListDao floorPlanDao) {
        this.floorPlanDao = floorPlanDao;
    }
}
