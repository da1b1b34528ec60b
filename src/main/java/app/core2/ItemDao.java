package app.core2;

import androidx.room.RoomDatabase;

/**
 * Shared statement of the custom test script DAO (merged case class; case 8): deletes the script
 * whose id is bound at index 1.
 */
public final class ItemDao extends app.statements.SharedStatement {
    public final Object owner;
    public final int caseId;

    public ItemDao(Object owner, RoomDatabase database, int caseId) {
        super(database);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM custom_test_script WHERE id = ?";
    }
}
