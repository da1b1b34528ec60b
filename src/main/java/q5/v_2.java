package q5;

import androidx.room.RoomDatabase;

/**
 * Shared statement of TenancyRepository (merged case class; case 5): empties tenancy_table.
 */
public final class v_2 extends app.statements.SharedStatement {
    public final Object owner;
    public final int caseId;

    public v_2(Object owner, RoomDatabase database, int caseId) {
        super(database);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tenancy_table";
    }
}
