// Stands for androidx.room.RoomDatabase under its minified name: hands Room's hooks on to the minified
// overrides of the generated database (d = createInvalidationTracker, e = createOpenHelper, f = getAutoMigrations,
// h = getRequiredAutoMigrationSpecs, i = getRequiredTypeConverters) and b() = assertNotSuspendingTransaction.
package r4;

import android.database.Cursor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class d0_2 extends persistence.Database {
    public abstract s_2 d();

    public abstract w4.e_2 e(i_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new i_2(config));
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Map getRequiredTypeConverters() {
        return i();
    }

    /** The protected callbacks and tracker set-up, for the generated open-helper delegate (an inner class in Room's output). */
    public final List<? extends androidx.room.RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        // As Room's generated onOpen does: the open database is kept first (the tracker refreshes only while it is).
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    /** Room's generated clearAllTables: empties every table of the schema in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN (?, ?, ?)",
                new Object[] {"android_metadata", "sqlite_sequence", "room_master_table"})) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        beginTransaction();
        try {
            for (String table : tables) db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }
}
