// Stands for androidx.room.RoomSQLiteQuery under a minified name: the query handed to Room, with release().
package room;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface Query extends SupportSQLiteQuery {
    void release();
}
