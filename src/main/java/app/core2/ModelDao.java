package app.core2;

import androidx.room.RoomDatabase;

import app.testscript.TestScriptModel;

/**
 * Insert adapter of the custom test script DAO (merged case class; case 19): writes one
 * custom_test_script row, replacing the script with the same id. An id of 0 lets the database
 * pick a new one.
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
        TestScriptModel model = (TestScriptModel) entity;
        statement.y(model.id, 1);
        if (model.name == null) {
            statement.Y(2);
        } else {
            statement.l(2, model.name);
        }
        if (model.xml == null) {
            statement.Y(3);
        } else {
            statement.l(3, model.xml);
        }
        statement.y(model.creationTime, 4);
    }
}
