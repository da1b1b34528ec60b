package survey;

import androidx.room.RoomDatabase;

import sql.DbHandle;
import survey.db.SurveyDbStore;

/**
 * The app's Room database as SiteDao uses it: its handle for queries and the site statements.
 */
public class SurveyDatabase extends SurveyDbStore {
    public final DbHandle db;

    public SurveyDatabase(RoomDatabase database) {
        super(database);
        this.db = new DbHandle(database);
    }
}
