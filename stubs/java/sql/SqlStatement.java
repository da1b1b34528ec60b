// Stands for androidx.room.RoomSQLiteQuery under the name sql.SqlStatement, with the argument order its callers use
// (acquire(argCount, sql), bindLong(value, index)); RoomSQLiteQuery is final, so this holds the real query.
package sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SqlStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;

    private SqlStatement(RoomSQLiteQuery real) { this.real = real; }

    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindLong(long value, int index) { real.bindLong(index, value); }

    public void release() { real.release(); }

    @Override public String getSql() { return real.getSql(); }

    @Override public void bindTo(SupportSQLiteProgram statement) { real.bindTo(statement); }

    @Override public int getArgCount() { return real.getArgCount(); }
}
