// Stands for androidx.room.RoomSQLiteQuery under a minified package: the same query wrapper as r4.j0_2 (o = acquire
// with the argument count first, y = bindLong with the value first; the other members under their real names).
package r4;

public final class RoomSQLiteQuery extends j0_2 {
    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static r4.RoomSQLiteQuery o(int argumentCount, String sql) {
        return new r4.RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
