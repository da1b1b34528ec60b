package timesync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statements of log_table: the database and the adapter that writes one log line (a line with the
 * same timestamp is replaced).
 */
public class TimeSyncDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TimeSyncEntry> insertAdapter;

    public TimeSyncDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TimeSyncEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `log_table` (`timestamp`,`data`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TimeSyncEntry entry) {
                statement.bindLong(1, entry.timestamp);
                statement.bindString(2, entry.data);
            }
        };
    }
}
