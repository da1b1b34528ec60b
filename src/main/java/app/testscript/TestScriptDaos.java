/*
 * Holds one Room database and builds both DAOs from it, passing each this holder, the database and
 * its own integer code.
 */
package app.testscript;

import androidx.room.RoomDatabase;

import app.core2.ItemDao;
import app.core2.ModelDao;

public final class TestScriptDaos {
    public final ItemDao itemDao;
    public final RoomDatabase database;
    public final ModelDao modelDao;

    public TestScriptDaos(RoomDatabase db) {
        this.database = db;
        this.modelDao = new ModelDao(this, db, 19);
        this.itemDao = new ItemDao(this, db, 8);
    }
}
