/*
 * Binds a CellRecord to an UPDATE of floor_point that rewrites all nine columns, finding the row
 * by floor timestamp and point uid.
 */
package app.core2;

import androidx.room.RoomDatabase;

/**
 * Update adapter of FloorPointDao (merged case class; case 2): rewrites one floor_point row found by floor and uid.
 */
public final class EntityUpdateAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public EntityUpdateAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 0);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "UPDATE OR ABORT `floor_point` SET `point_uid` = ?,`x` = ?,`y` = ?,`technology` = ?,`signal_strength` = ?,`point_type` = ?,`is_waypoint` = ?,`floor_timestamp` = ?,`elapsed_time` = ? WHERE `floor_timestamp` = ? AND `point_uid` = ?";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.floor.CellRecord item = (app.floor.CellRecord) entity;
        // Parameters 1 to 9 are the SET values, shared with the insert adapter. The WHERE keys at
        // 10 and 11 take the same timestamp and uid that are also written at 8 and 1, so only the
        // other columns can change.
        FloorPointBinder.bind(statement, item);
        statement.y(item.floorTimestamp, 10);
        if (item.pointUid == null) statement.Y(11); else statement.l(11, item.pointUid);
    }
}
