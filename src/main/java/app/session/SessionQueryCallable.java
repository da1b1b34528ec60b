/*
 * Runs a read against session_table on the DAO's database and maps the start_time and end_time
 * columns to SessionTimeRange values. Kind 0 returns the first row or null, and it releases its
 * query after one run. Any other kind returns every row as a list and keeps its query alive, so
 * the same callable can be run more than once.
 */
package app.session;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import db.IoUtils;
import persistence.SqlQuery;
import speedtest.ui2.ResultKt;

public final class SessionQueryCallable implements Callable {
    public final int kind;
    public final SessionDao dao;
    public final SqlQuery query;

    public SessionQueryCallable(SessionDao dao, SqlQuery query, int i) {
        this.kind = i;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        SqlQuery query = this.query;
        SessionDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    // The result must contain start_time and end_time columns, or
                    // getColumnIndexOrThrow fails before any row is read.
                    Cursor cursor = IoUtils.query(dao.database, query, false);
                    SessionTimeRange sessionTimeRange;
                    try {
                        int columnIndex = ResultKt.getColumnIndexOrThrow(cursor, "start_time");
                        int columnIndex2 = ResultKt.getColumnIndexOrThrow(cursor, "end_time");
                        if (cursor.moveToFirst()) {
                            sessionTimeRange = new SessionTimeRange(cursor.getLong(columnIndex), cursor.getLong(columnIndex2));
                        } else {
                            // An empty result yields null rather than throwing, so callers must
                            // handle a missing session.
                            sessionTimeRange = null;
                        }
                    } finally {
                        cursor.close();
                        // Kind 0 is single-use: its query is released here even when reading
                        // throws.
                        query.release();
                    }
                    return sessionTimeRange;
                }
            default:
                {
                    Cursor cursor = IoUtils.query(dao.database, query, false);
                    ArrayList arrayList;
                    try {
                        int columnIndex = ResultKt.getColumnIndexOrThrow(cursor, "start_time");
                        int columnIndex2 = ResultKt.getColumnIndexOrThrow(cursor, "end_time");
                        // Presizing to the row count avoids regrowth; for three rows the list gets
                        // capacity 3.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long j = cursor.getLong(columnIndex);
                            long j2 = cursor.getLong(columnIndex2);
                            arrayList.add(new SessionTimeRange(j, j2));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // The list query is kept for repeated runs and released only here
        switch (kind) {
            // Kind 1 is the list query created by SessionRepository. Kind 0 has already released
            // its query in call, so it falls to the default branch.
            case 1:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
