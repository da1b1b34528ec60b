package app.core2;

import androidx.room.RoomDatabase;

/**
 * Deletion adapter of SupportQueryStore (merged case class; case 1): removes a sent support query by its timestamp.
 */
public final class QueryAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public QueryAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 0);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "DELETE FROM `support_query_table` WHERE `timestamp` = ?";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        statement.y(((app.support.SupportQueryModel) entity).timestamp, 1);
    }
}
