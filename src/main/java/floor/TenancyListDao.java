package floor;

import r4.d0_2;

/**
 * One of the DAOs SurveyorDatabase_Impl builds on first use and keeps as a singleton; it holds the database its
 * queries and statements run on.
 */
public final class TenancyListDao {
    public final d0_2 database;

    public TenancyListDao(d0_2 database) {
        this.database = database;
    }
}
