package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of FloorPointDao (merged case class; case 16): writes one floor_point row, replacing the point with the same floor and uid.
 */
public final class InsertionAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public InsertionAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `floor_point` (`point_uid`,`x`,`y`,`technology`,`signal_strength`,`point_type`,`is_waypoint`,`floor_timestamp`,`elapsed_time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        FloorPointBinder.bind(statement, (app.floor.CellRecord) entity);
    }
}
