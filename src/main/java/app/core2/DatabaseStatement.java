package app.core2;

import androidx.room.RoomDatabase;

/**
 * Shared statement of the coverage DAO (merged case class; case 3): empties coverage_table.
 */
public final class DatabaseStatement extends app.statements.SharedStatement {
    public final Object owner;
    public final int caseId;

    public DatabaseStatement(Object owner, RoomDatabase database, int caseId) {
        super(database);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM coverage_table";
    }
}
