/*
 * Runs one prepared Room query against the DAO's database and turns the cursor rows into settings
 * models; the type code chooses both the mapping and when the query is released. call maps type 0
 * itself, reading at most one row into a TeamInfoModel, and sends every other type to runQuery,
 * which returns a list with one model per row. Types 1 and 4 both build TeamConfigurationModel
 * from test_type_id and test_xml. Types 2 and 5 build TeamTestScriptModel from id, name and xml.
 * Type 3 and any other value build InnerSettingModel from key and value.
 */
package app.remotesettings;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import speedtest.ui2.CursorUtils;
import db.IoUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    /**
     * The type code is read by call, runQuery and finalize, and all three switch on it, so a new
     * type has to be added to each.
     */
    public final int type;
    /**
     * Supplies the database that the query runs on.
     */
    public final SettingsDaoImpl dao;
    /**
     * The Room query owned by this callable; when used through call, it is released exactly once
     * for each callable.
     */
    public final RoomSQLiteQuery statement;

    public QueryCallable(final SettingsDaoImpl dao, final RoomSQLiteQuery statement, final int type) {
        this.type = type;
        this.dao = dao;
        this.statement = statement;
    }

    // Types 0 to 3 release the query in finalize(); the others release it right after reading.
    public final ArrayList runQuery() {
        // Every branch builds a list sized from the cursor count, with one model per row, and
        // closes the cursor in finally; the branches differ only in the mapping and in whether the
        // statement is also released.
        switch (this.type) {
            case 1: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    // Columns are looked up by name once, before the loop, so each row is read by
                    // index.
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "test_type_id");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "test_xml");
                    // The list is sized from the row count; an empty result returns an empty list,
                    // never null.
                    list = new ArrayList(query.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // once, in query order.
                    while (query.moveToNext()) {
                        String string;
                        // SQL NULL becomes a Java null instead of being read with getString.
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow2);
                        }
                        list.add(new TeamConfigurationModel(string, string2));
                    }
                }
                finally {
                    // Closing in finally frees the cursor even if mapping a row throws; the
                    // statement itself is left for finalize.
                    query.close();
                }
                return list;
            }
            case 2: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(query, "xml");
                    list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id is read with getInt and no null check, unlike name and xml.
                        final int int1 = query.getInt(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        // The constructor takes name, id, xml, which is a different order from the
                        // column lookups.
                        list.add(new TeamTestScriptModel(string, int1, string2));
                    }
                }
                finally {
                    // Only the cursor is closed here; the statement waits for finalize.
                    query.close();
                }
                return list;
            }
            case 3: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "key");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "value");
                    list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string;
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow2);
                        }
                        // Each row becomes a key/value pair in column order.
                        list.add(new InnerSettingModel(string, string2));
                    }
                }
                finally {
                    query.close();
                }
                return list;
            }
            case 4: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "test_type_id");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "test_xml");
                    list = new ArrayList(query.getCount());
                    // Same mapping as type 1; only the finally block differs.
                    while (query.moveToNext()) {
                        String string;
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow2);
                        }
                        list.add(new TeamConfigurationModel(string, string2));
                    }
                }
                finally {
                    query.close();
                    // Released right after the cursor closes, in the same finally, so the
                    // statement goes back to Room's query pool even when mapping fails; this
                    // callable should not be run a second time afterward.
                    this.statement.release();
                }
                return list;
            }
            case 5: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(query, "xml");
                    list = new ArrayList(query.getCount());
                    // Same mapping as type 2.
                    while (query.moveToNext()) {
                        final int int1 = query.getInt(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        list.add(new TeamTestScriptModel(string, int1, string2));
                    }
                }
                finally {
                    query.close();
                    // Released the same way as type 4, once this single run ends.
                    this.statement.release();
                }
                return list;
            }
            default: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                ArrayList list;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "key");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "value");
                    list = new ArrayList(query.getCount());
                    // Same mapping as type 3.
                    while (query.moveToNext()) {
                        String string;
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow2);
                        }
                        list.add(new InnerSettingModel(string, string2));
                    }
                }
                finally {
                    query.close();
                    // Because the statement is released here, any type outside 0 to 5 is also
                    // single-use.
                    this.statement.release();
                }
                return list;
            }
        }
    }

    /**
     * Type 0 returns one TeamInfoModel or null, and every other type returns the list from
     * runQuery, so callers must cast according to type.
     */
    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                final Cursor query = IoUtils.query(this.dao.database, this.statement, false);
                TeamInfoModel teamInfoModel;
                try {
                    final int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(query, "created_utc_date");
                    final int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(query, "last_edited_utc_date");
                    teamInfoModel = null;
                    // Only the first row is mapped; further rows are ignored, and an empty result
                    // leaves the null set just above.
                    if (query.moveToFirst()) {
                        final int int1 = query.getInt(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        }
                        else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        }
                        else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string3 = null;
                        }
                        else {
                            string3 = query.getString(columnIndexOrThrow4);
                        }
                        // id is read without a null check, while the name and both date strings
                        // may be null.
                        teamInfoModel = new TeamInfoModel(int1, string, string2, string3);
                    }
                }
                finally {
                    // Only the cursor closes here; type 0's statement is released in finalize.
                    query.close();
                }
                return teamInfoModel;
            }
            case 1: {
                // Types 1 to 5 and the default all share runQuery, which holds the split between
                // types.
                return this.runQuery();
            }
            case 2: {
                return this.runQuery();
            }
            case 3: {
                return this.runQuery();
            }
            case 4: {
                return this.runQuery();
            }
            case 5: {
                return this.runQuery();
            }
            default: {
                return this.runQuery();
            }
        }
    }

    /**
     * Releasing in the finalizer ties the statement to this callable's garbage collection, so
     * types 0 to 3 can run their query any number of times before that; every other type only runs
     * the superclass finalizer.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.type) {
            case 0: {
                this.statement.release();
                return;
            }
            case 1: {
                this.statement.release();
                return;
            }
            case 2: {
                this.statement.release();
                return;
            }
            case 3: {
                this.statement.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
