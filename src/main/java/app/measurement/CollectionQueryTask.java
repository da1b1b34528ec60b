/*
 * Runs a read against the DAO's database and maps the Cursor rows to CollectionEntry objects.
 * queryType chooses both the shape of the result and when the statement is finished. call() sends
 * types 1, 2, 5 and 6 to queryAll, which returns every row as a list, and all other types to
 * queryFirst, which returns the first row or null. Both methods get the Cursor from f_2.d0, read
 * six columns by index and close the cursor in a finally block. Types 3, 4 and 7 leave
 * statement.t() out of that block and run it from finalize(); every other type calls it right
 * after closing the cursor.
 */
package app.measurement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speedtest.ui2.r_2;
import r4.j0_2;
import si.f_2;

public final class CollectionQueryTask implements Callable {
    /**
     * Fixed at construction. It selects the method in call(), the branch inside that method and,
     * for 3, 4 and 7, the work done in finalize().
     */
    public final int queryType;
    public final CollectionDao dao;
    /**
     * Shared by every query on this task. It is passed to f_2.d0 with dao.database, and t() is
     * later called on it, either in the query's finally block or in finalize().
     */
    public final j0_2 statement;

    /**
     * Only stores the arguments; nothing is read until call() runs.
     */
    public CollectionQueryTask(CollectionDao dao, j0_2 statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns an ArrayList of every row, in cursor order. It is empty, not null, when the cursor
     * has no rows. The four branches read the same six columns in the same way and differ only in
     * which queryType reaches them.
     */
    public final ArrayList queryAll() {
        int queryType = this.queryType;
        j0_2 statement = this.statement;
        CollectionDao dao = this.dao;
        switch (queryType) {
            case 1:
                // The ints returned by r_2.o0 for each column name are computed once, before the
                // row loop, and are then used as the Cursor column indexes for every row.
                Cursor cursor1 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor1, "timestamp");
                    int index_uid = r_2.o0(cursor1, "point_uid");
                    int index_sent = r_2.o0(cursor1, "is_sent");
                    int index_type = r_2.o0(cursor1, "type");
                    int index_tenancy = r_2.o0(cursor1, "tenancy_id");
                    int index_data = r_2.o0(cursor1, "data");
                    // The list is presized to the cursor's row count. A cursor with 3 rows gives a
                    // list of 3 entries, and one with 0 rows gives an empty list.
                    ArrayList list = new ArrayList(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        long ts = cursor1.getLong(index_ts);
                        // A NULL text column becomes a null string, not an empty one. That null
                        // goes straight into the CollectionEntry constructor.
                        String uid = cursor1.isNull(index_uid) ? null : cursor1.getString(index_uid);
                        // Any non-zero stored value counts as sent: 1 and 2 both give true, and
                        // only 0 gives false.
                        boolean is_sent = cursor1.getInt(index_sent) != 0;
                        String type = cursor1.isNull(index_type) ? null : cursor1.getString(index_type);
                        int tenancy = cursor1.getInt(index_tenancy);
                        String data = cursor1.isNull(index_data) ? null : cursor1.getString(index_data);
                        // A new entry is built for each row, so entries in the list share no state
                        // with each other.
                        list.add(new CollectionEntry(ts, uid, is_sent, type, tenancy, data));
                    }
                    // The return value is computed before the finally block runs, so the list is
                    // complete by the time the cursor is closed.
                    return list;
                } finally {
                    // The finally block runs on success and on any exception from the getters, so
                    // the cursor is always closed and statement.t() is always called for type 1.
                    cursor1.close();
                    statement.t();
                }
            // Type 2 uses the same mapping and the same finally handling as type 1.
            case 2:
                Cursor cursor2 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor2, "timestamp");
                    int index_uid = r_2.o0(cursor2, "point_uid");
                    int index_sent = r_2.o0(cursor2, "is_sent");
                    int index_type = r_2.o0(cursor2, "type");
                    int index_tenancy = r_2.o0(cursor2, "tenancy_id");
                    int index_data = r_2.o0(cursor2, "data");
                    ArrayList list = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long ts = cursor2.getLong(index_ts);
                        String uid = cursor2.isNull(index_uid) ? null : cursor2.getString(index_uid);
                        boolean is_sent = cursor2.getInt(index_sent) != 0;
                        String type = cursor2.isNull(index_type) ? null : cursor2.getString(index_type);
                        int tenancy = cursor2.getInt(index_tenancy);
                        String data = cursor2.isNull(index_data) ? null : cursor2.getString(index_data);
                        list.add(new CollectionEntry(ts, uid, is_sent, type, tenancy, data));
                    }
                    return list;
                } finally {
                    cursor2.close();
                    statement.t();
                }
            // Type 5 is handled the same way again, including the statement.t() call in finally.
            case 5:
                Cursor cursor3 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor3, "timestamp");
                    int index_uid = r_2.o0(cursor3, "point_uid");
                    int index_sent = r_2.o0(cursor3, "is_sent");
                    int index_type = r_2.o0(cursor3, "type");
                    int index_tenancy = r_2.o0(cursor3, "tenancy_id");
                    int index_data = r_2.o0(cursor3, "data");
                    ArrayList list = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        long ts = cursor3.getLong(index_ts);
                        String uid = cursor3.isNull(index_uid) ? null : cursor3.getString(index_uid);
                        boolean is_sent = cursor3.getInt(index_sent) != 0;
                        String type = cursor3.isNull(index_type) ? null : cursor3.getString(index_type);
                        int tenancy = cursor3.getInt(index_tenancy);
                        String data = cursor3.isNull(index_data) ? null : cursor3.getString(index_data);
                        list.add(new CollectionEntry(ts, uid, is_sent, type, tenancy, data));
                    }
                    return list;
                } finally {
                    cursor3.close();
                    statement.t();
                }
            // Through call(), this branch is reached only with queryType 6, because 1, 2 and 5
            // have their own branches and call() sends no other type to queryAll.
            default:
                Cursor cursor4 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor4, "timestamp");
                    int index_uid = r_2.o0(cursor4, "point_uid");
                    int index_sent = r_2.o0(cursor4, "is_sent");
                    int index_type = r_2.o0(cursor4, "type");
                    int index_tenancy = r_2.o0(cursor4, "tenancy_id");
                    int index_data = r_2.o0(cursor4, "data");
                    ArrayList list = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        long ts = cursor4.getLong(index_ts);
                        String uid = cursor4.isNull(index_uid) ? null : cursor4.getString(index_uid);
                        boolean is_sent = cursor4.getInt(index_sent) != 0;
                        String type = cursor4.isNull(index_type) ? null : cursor4.getString(index_type);
                        int tenancy = cursor4.getInt(index_tenancy);
                        String data = cursor4.isNull(index_data) ? null : cursor4.getString(index_data);
                        list.add(new CollectionEntry(ts, uid, is_sent, type, tenancy, data));
                    }
                    return list;
                } finally {
                    cursor4.close();
                    statement.t();
                }
        }
    }

    /**
     * Returns only the first row as a CollectionEntry, or null when the cursor is empty; later
     * rows are never read. The branches differ only in whether statement.t() runs in their finally
     * block.
     */
    public final CollectionEntry queryFirst() {
        int queryType = this.queryType;
        // Used as the data value when that column is NULL. It is never reassigned, so it always
        // stays null.
        String nullString = null;
        // Stays null unless moveToFirst succeeds, which gives the empty-cursor result.
        CollectionEntry item = null;
        j0_2 statement = this.statement;
        CollectionDao dao = this.dao;
        switch (queryType) {
            case 0:
                Cursor cursor = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor, "timestamp");
                    int index_uid = r_2.o0(cursor, "point_uid");
                    int index_sent = r_2.o0(cursor, "is_sent");
                    int index_type = r_2.o0(cursor, "type");
                    int index_tenancy = r_2.o0(cursor, "tenancy_id");
                    int index_data = r_2.o0(cursor, "data");
                    // moveToFirst returns false on an empty cursor, and the method then returns
                    // the null item. With five rows, only the first is mapped and the other four
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        long ts = cursor.getLong(index_ts);
                        String uid = cursor.isNull(index_uid) ? null : cursor.getString(index_uid);
                        boolean is_sent = cursor.getInt(index_sent) != 0;
                        String type = cursor.isNull(index_type) ? null : cursor.getString(index_type);
                        int tenancy = cursor.getInt(index_tenancy);
                        String data = cursor.isNull(index_data) ? nullString : cursor.getString(index_data);
                        item = new CollectionEntry(ts, uid, is_sent, type, tenancy, data);
                    }
                    return item;
                } finally {
                    // Type 0 finishes the statement right here, as every queryAll branch does, so
                    // a type-0 task's finalize() only calls super.finalize().
                    cursor.close();
                    statement.t();
                }
            // Type 3 maps the first row the same way as type 0, but its finally block closes only
            // the cursor.
            case 3:
                Cursor cursor2 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor2, "timestamp");
                    int index_uid = r_2.o0(cursor2, "point_uid");
                    int index_sent = r_2.o0(cursor2, "is_sent");
                    int index_type = r_2.o0(cursor2, "type");
                    int index_tenancy = r_2.o0(cursor2, "tenancy_id");
                    int index_data = r_2.o0(cursor2, "data");
                    if (cursor2.moveToFirst()) {
                        long ts = cursor2.getLong(index_ts);
                        String uid = cursor2.isNull(index_uid) ? null : cursor2.getString(index_uid);
                        boolean is_sent = cursor2.getInt(index_sent) != 0;
                        String type = cursor2.isNull(index_type) ? null : cursor2.getString(index_type);
                        int tenancy = cursor2.getInt(index_tenancy);
                        String data = cursor2.isNull(index_data) ? nullString : cursor2.getString(index_data);
                        item = new CollectionEntry(ts, uid, is_sent, type, tenancy, data);
                    }
                    return item;
                } finally {
                    // the statement is released in finalize()
                    cursor2.close();
                }
            // Type 4 also leaves statement.t() to finalize(), just like type 3.
            case 4:
                Cursor cursor3 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor3, "timestamp");
                    int index_uid = r_2.o0(cursor3, "point_uid");
                    int index_sent = r_2.o0(cursor3, "is_sent");
                    int index_type = r_2.o0(cursor3, "type");
                    int index_tenancy = r_2.o0(cursor3, "tenancy_id");
                    int index_data = r_2.o0(cursor3, "data");
                    if (cursor3.moveToFirst()) {
                        long ts = cursor3.getLong(index_ts);
                        String uid = cursor3.isNull(index_uid) ? null : cursor3.getString(index_uid);
                        boolean is_sent = cursor3.getInt(index_sent) != 0;
                        String type = cursor3.isNull(index_type) ? null : cursor3.getString(index_type);
                        int tenancy = cursor3.getInt(index_tenancy);
                        String data = cursor3.isNull(index_data) ? nullString : cursor3.getString(index_data);
                        item = new CollectionEntry(ts, uid, is_sent, type, tenancy, data);
                    }
                    return item;
                } finally {
                    cursor3.close();
                }
            // Type 7 is the third and last branch that leaves statement.t() to finalize().
            case 7:
                Cursor cursor4 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor4, "timestamp");
                    int index_uid = r_2.o0(cursor4, "point_uid");
                    int index_sent = r_2.o0(cursor4, "is_sent");
                    int index_type = r_2.o0(cursor4, "type");
                    int index_tenancy = r_2.o0(cursor4, "tenancy_id");
                    int index_data = r_2.o0(cursor4, "data");
                    if (cursor4.moveToFirst()) {
                        long ts = cursor4.getLong(index_ts);
                        String uid = cursor4.isNull(index_uid) ? null : cursor4.getString(index_uid);
                        boolean is_sent = cursor4.getInt(index_sent) != 0;
                        String type = cursor4.isNull(index_type) ? null : cursor4.getString(index_type);
                        int tenancy = cursor4.getInt(index_tenancy);
                        String data = cursor4.isNull(index_data) ? nullString : cursor4.getString(index_data);
                        item = new CollectionEntry(ts, uid, is_sent, type, tenancy, data);
                    }
                    return item;
                } finally {
                    cursor4.close();
                }
            // Any queryType outside 0 to 7 reaches this branch through call()'s default, and the
            // branch calls statement.t() itself after closing the cursor.
            default:
                Cursor cursor5 = f_2.d0(dao.database, statement, false);
                try {
                    int index_ts = r_2.o0(cursor5, "timestamp");
                    int index_uid = r_2.o0(cursor5, "point_uid");
                    int index_sent = r_2.o0(cursor5, "is_sent");
                    int index_type = r_2.o0(cursor5, "type");
                    int index_tenancy = r_2.o0(cursor5, "tenancy_id");
                    int index_data = r_2.o0(cursor5, "data");
                    if (cursor5.moveToFirst()) {
                        long ts = cursor5.getLong(index_ts);
                        String uid = cursor5.isNull(index_uid) ? null : cursor5.getString(index_uid);
                        boolean is_sent = cursor5.getInt(index_sent) != 0;
                        String type = cursor5.isNull(index_type) ? null : cursor5.getString(index_type);
                        int tenancy = cursor5.getInt(index_tenancy);
                        String data = cursor5.isNull(index_data) ? nullString : cursor5.getString(index_data);
                        item = new CollectionEntry(ts, uid, is_sent, type, tenancy, data);
                    }
                    return item;
                } finally {
                    cursor5.close();
                    statement.t();
                }
        }
    }

    /**
     * Dispatches on queryType. Types 1, 2, 5 and 6 return a list, and every other value returns a
     * single CollectionEntry or null. Callers must therefore know the type before casting the
     * Object result.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                return queryFirst();
            case 1:
                return queryAll();
            case 2:
                return queryAll();
            case 3:
                return queryFirst();
            case 4:
                return queryFirst();
            case 5:
                return queryAll();
            case 6:
                return queryAll();
            case 7:
                return queryFirst();
            default:
                return queryFirst();
        }
    }

    /**
     * For types 3, 4 and 7 this calls statement.t() and returns without calling super.finalize().
     * Every other type has already called t() in its query and only calls super.finalize(). Java
     * runs finalize() only when the collector finalizes the task, which may be long after call()
     * returns, or never. A type 3, 4 or 7 task that never ran a query still calls t() here.
     */
    @Override
    public final void finalize() throws Throwable {
        int queryType = this.queryType;
        j0_2 statement = this.statement;
        switch (queryType) {
            case 3:
                statement.t();
                return;
            case 4:
                statement.t();
                return;
            case 7:
                statement.t();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
