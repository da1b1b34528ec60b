/*
 * Supplies the SQL for a Room shared statement built on the given database.
 */
package app.core2;

import androidx.room.RoomDatabase;

/**
 * Shared statement of CollectionDao (merged case class; case 1): empties collection_table.
 */
public final class DaoStatement extends app.statements.SharedStatement {
    public final Object owner;
    public final int caseId;

    public DaoStatement(Object owner, RoomDatabase database, int caseId) {
        super(database);
        this.owner = owner;
        this.caseId = caseId;
    }

    /**
     * There is no WHERE clause, so every row is deleted regardless of is_sent or tenancy_id.
     */
    @Override
    public final String createQuery() {
        return "DELETE FROM collection_table";
    }
}
