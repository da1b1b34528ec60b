package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of the coverage DAO (merged case class; case 9): writes one coverage_table row, replacing the stored coverage of the same site and technology.
 */
public final class DatabaseAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public DatabaseAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `coverage_table` (`site_id`,`technology`,`refreshed_at`,`coverage_geo_json`) VALUES (?,?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.coverage.CoverageEntry item = (app.coverage.CoverageEntry) entity;
        if (item.siteId == null) statement.Y(1); else statement.l(1, item.siteId);
        statement.y(item.technology, 2);
        statement.y(item.refreshedAt, 3);
        if (item.coverageGeoJson == null) statement.Y(4); else statement.l(4, item.coverageGeoJson);
    }
}
