/*
 * Supplies Room's SharedSQLiteStatement with one of three delete statements for the floor_point
 * table, chosen by kind, so the compiled statement can be reused; callers bind the ? placeholders
 * before running it.
 */
package app.floor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FloorPointDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public FloorPointDeleteQuery(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM floor_point WHERE floor_timestamp = ?";
            case 1:
                // Also limits the delete to the point whose uid equals the second
                // argument.
                return "DELETE FROM floor_point WHERE floor_timestamp = ? AND point_uid = ?";
            default:
                // Any kind other than 0 or 1 lands here. It deletes the points of every floor
                // whose building_uid matches, matching floor_timestamp against that floor's
                // start_time.
                return "DELETE FROM floor_point WHERE floor_point.floor_timestamp IN (SELECT ft.start_time FROM floor ft WHERE ft.building_uid = ?)";
        }
    }
}
