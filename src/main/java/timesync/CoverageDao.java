package timesync;

import r4.d0_2;

/**
 * The log DAO (TimeSyncDao) under the name SurveyorDatabase_Impl builds it by, on first use, as a singleton.
 */
public final class CoverageDao extends TimeSyncDao {
    public CoverageDao(d0_2 database) {
        super(database);
    }
}
