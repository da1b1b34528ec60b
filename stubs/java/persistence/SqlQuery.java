// Stands for androidx.room.RoomSQLiteQuery under a minified name (acquire takes the argument count first): the same
// query wrapper as r4.j0_2.
package persistence;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery extends r4.j0_2 {
    private SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
