// Stands for androidx.room.RoomSQLiteQuery under its minified name (a final class with a private constructor, so
// this holds a pooled real one and is itself the SupportSQLiteQuery handed to Room). o = acquire (arguments in the
// order the code writes them), l = bindString, y = bindLong (value first), Y = bindNull, t = release. Also room.Query, the same query under another name; r4.RoomSQLiteQuery and persistence.SqlQuery are this class under their names.
package r4;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class j0_2 implements room.Query {
    public final RoomSQLiteQuery query;

    protected j0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static j0_2 o(int argumentCount, String sql) {
        return new j0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void l(int index, String value) {
        query.bindString(index, value);
    }

    public void y(long value, int index) {
        query.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void Y(int index) {
        query.bindNull(index);
    }

    public void t() {
        query.release();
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
