package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of the custom test script DAO (merged case class; case 19): writes one custom_test_script row; id 0 lets SQLite assign the id.
 */
public final class ModelDao extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public ModelDao(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `custom_test_script` (`id`,`name`,`xml`,`creation_time`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.testscript.TestScriptModel item = (app.testscript.TestScriptModel) entity;
        statement.y(item.id, 1);
        if (item.name == null) statement.Y(2); else statement.l(2, item.name);
        if (item.xml == null) statement.Y(3); else statement.l(3, item.xml);
        statement.y(item.creationTime, 4);
    }
}
