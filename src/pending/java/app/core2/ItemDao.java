package app.core2;

import androidx.room.RoomDatabase;

/**
 * Deletion adapter of the custom test script DAO (merged case class; case 8): removes one script by id.
 */
public final class ItemDao extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public ItemDao(Object owner, RoomDatabase database, int caseId) {
        super(database, 0);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "DELETE FROM `custom_test_script` WHERE `id` = ?";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        statement.y(((app.testscript.TestScriptModel) entity).id, 1);
    }
}
