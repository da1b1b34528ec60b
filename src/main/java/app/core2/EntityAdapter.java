/*
 * Binds a session time range to the two placeholders of an INSERT OR REPLACE into session_table;
 * the owner and caseId fields are only stored.
 */
package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of SessionDao (merged case class; case 11): writes one session_table row.
 */
public final class EntityAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public EntityAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `session_table` (`start_time`,`end_time`) VALUES (?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.session.SessionTimeRange item = (app.session.SessionTimeRange) entity;
        // Start time fills parameter 1 and end time parameter 2, matching the column order in the
        // SQL text.
        statement.y(item.startTime, 1);
        statement.y(item.endTime, 2);
    }
}
