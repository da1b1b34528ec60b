/*
 * Builds the Room insertion adapter for survey_site_table and keeps the database it was made for.
 * The adapter's query names fifteen columns, and bind fills them by position from a SiteDetails:
 * the row id, then the SurveySite fields, then the progress fields. Small helpers turn each
 * nullable boxed value into SQL NULL or its typed binding.
 */
package survey.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import parsing.CellParser;

/**
 * The statements of survey_site_table: the database and the adapter that inserts a site (an
 * existing row id is replaced, a row id of 0 gets a new one).
 */
public class SurveyDbStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SiteDetails> insertAdapter;

    public SurveyDbStore(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SiteDetails>(database) {
            @Override
            protected String createQuery() {
                // The column order here must match the indexes used in bind, so adding a column
                // means adding a placeholder and a bind call at the same position.
                return "INSERT OR REPLACE INTO `survey_site_table` (`id`,`site_id`,`is_site_added`,`name`,`type`,`address`,`latitude`,`longitude`,`cells`,`feedback_category`,`comments`,`is_finished`,`start_time`,`end_time`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SiteDetails site) {
                // rowId is a primitive long and never null, so it needs no helper; the query's
                // nullif handles the 0 case.
                statement.bindLong(1, site.rowId);
                bindText(statement, 2, site.id);
                bindFlag(statement, 3, site.isSiteAdded);
                bindText(statement, 4, site.name);
                bindText(statement, 5, site.type);
                bindText(statement, 6, site.address);
                bindReal(statement, 7, site.latitude);
                bindReal(statement, 8, site.longitude);
                // The whole cell list goes into one text column as CellParser.formatCells renders
                // it; a null result is bound as NULL.
                bindText(statement, 9, CellParser.formatCells(site.cells));
                bindText(statement, 10, site.feedbackCategory);
                bindText(statement, 11, site.comments);
                bindFlag(statement, 12, site.completed);
                bindNumber(statement, 13, site.startTime);
                bindNumber(statement, 14, site.endTime);
                bindNumber(statement, 15, site.duration);
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    /**
     * A Boolean is stored as an integer: completed false binds 0, true binds 1, and null binds
     * NULL.
     */
    private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value ? 1 : 0);
    }

    private static void bindReal(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) statement.bindNull(index); else statement.bindDouble(index, value);
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }
}
