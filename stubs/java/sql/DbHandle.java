// Stands for androidx.room.RoomDatabase under the name sql.DbHandle (ensureOpen = assertNotSuspendingTransaction);
// it holds the real database, which IoUtils.query and Flows.transaction take through it.
package sql;

import androidx.room.RoomDatabase;

public final class DbHandle {
    public final RoomDatabase room;

    public DbHandle(RoomDatabase room) { this.room = room; }

    /** assertNotSuspendingTransaction */
    public void ensureOpen() { room.assertNotSuspendingTransaction(); }
}
