/*
 * Runs a Room query against the holder's database and turns each cursor row into a
 * TestScriptModel, keeping the cursor's row order. call() only delegates to runQuery. With mode 0
 * the query spec is released at the end of every runQuery. With mode 1 it is released only in
 * finalize.
 */
package app.testscript;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speedtest.ui2.CursorUtils;

import db.IoUtils;

public final class TestScriptQueryTask implements Callable {
    // 0 releases the query after each call, 1 releases it when the task is finalized
    public final int mode;
    public final TestScriptDaos holder;
    public final RoomSQLiteQuery spec;

    public TestScriptQueryTask(TestScriptDaos holder, RoomSQLiteQuery spec, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.spec = spec;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                this.spec.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        return runQuery();
    }

    public final ArrayList<TestScriptModel> runQuery() {
        Cursor curs = IoUtils.query(this.holder.database, this.spec, false);
        try {
            // Column indices are looked up by name once, before the loop, so the column order in
            // the query's SQL does not matter.
            int idxCreationTime = CursorUtils.getColumnIndex(curs, "creation_time");
            int idxId = CursorUtils.getColumnIndex(curs, "id");
            int idxName = CursorUtils.getColumnIndex(curs, "name");
            int idxXml = CursorUtils.getColumnIndex(curs, "xml");
            // The list is presized to the cursor's row count.
            ArrayList<TestScriptModel> arr = new ArrayList(curs.getCount());
            // creation_time and id are read with getLong. name and xml are checked with isNull
            // first so that a SQL NULL becomes a Java null.
            while (curs.moveToNext()) {
                long creationTime = curs.getLong(idxCreationTime);
                long id = curs.getLong(idxId);
                String name = curs.isNull(idxName) ? null : curs.getString(idxName);
                String xml = curs.isNull(idxXml) ? null : curs.getString(idxXml);
                arr.add(new TestScriptModel(creationTime, id, name, xml));
            }
            return arr;
        } finally {
            // The finally block closes the cursor even if mapping a row throws, and in mode 0 it
            // also releases the query spec on that path.
            curs.close();
            if (this.mode == 0) {
                this.spec.release();
            }
        }
    }
}
