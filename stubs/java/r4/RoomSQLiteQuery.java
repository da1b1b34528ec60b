// Stands for androidx.room.RoomSQLiteQuery under a minified package (a final class with a private constructor, so
// this holds a pooled real one and is itself the SupportSQLiteQuery handed to Room): o = acquire (arguments in the
// order the code writes them), y = bindLong with the value first; the other members under their real names.
package r4;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class RoomSQLiteQuery implements room.Query {
    public final androidx.room.RoomSQLiteQuery query;

    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static r4.RoomSQLiteQuery o(int argumentCount, String sql) {
        return new r4.RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void y(long value, int index) {
        query.bindLong(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
