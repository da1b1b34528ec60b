/*
 * Builds and tears down the SQLite schema of SurveyorDatabase for Room's open helper. Room calls
 * createAllTables and then onCreate when the file is new, dropAllTables when a migration is
 * destructive, and onOpen each time the database opens; each hook passes on to the callbacks the
 * owning database returns. CREATE_STATEMENTS and TABLES must name the same tables, since one
 * builds what the other drops. IDENTITY_HASH is stamped into Room's master table so later opens
 * can tell whether the stored schema matches this one.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bralatro.surveyor.main.database.SurveyorDatabase;

import java.util.List;

import r4.d0_2;

/**
 * Room's open-helper delegate of SurveyorDatabase (merged case class; case 1 is the database's, 2 the kind of
 * helper): creates and drops the schema's seventeen tables and runs the database callbacks on create and open.
 * Column names and types follow the statements and cursor reads of the DAOs.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Run in this order by createAllTables. Every statement uses IF NOT EXISTS, so rerunning it on
     * a file that already has the table leaves that table and its rows untouched. A column added
     * or renamed here changes the schema the DAOs read, so IDENTITY_HASH has to change with it.
     */
    public static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `session_table` (`start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`start_time`))",
        "CREATE TABLE IF NOT EXISTS `team_info` (`id` INTEGER NOT NULL, `name` TEXT, `created_utc_date` TEXT, `last_edited_utc_date` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `team_configuration` (`test_type_id` TEXT NOT NULL, `test_xml` TEXT, PRIMARY KEY(`test_type_id`))",
        "CREATE TABLE IF NOT EXISTS `team_test_script` (`id` INTEGER NOT NULL, `name` TEXT, `xml` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `inner_settings` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `collection_table` (`timestamp` INTEGER NOT NULL, `point_uid` TEXT, `is_sent` INTEGER NOT NULL, `type` TEXT, `tenancy_id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`timestamp`))",
        "CREATE TABLE IF NOT EXISTS `survey_collection_table` (`survey_uid` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `building_uid` TEXT, `is_sent` INTEGER NOT NULL, `type` TEXT, `tenancy_id` INTEGER NOT NULL, `data` TEXT, `images_to_send` TEXT, PRIMARY KEY(`survey_uid`))",
        "CREATE TABLE IF NOT EXISTS `custom_test_script` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `xml` TEXT, `creation_time` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `floor` (`start_time` INTEGER NOT NULL, `end_time` INTEGER, `name` TEXT, `building_uid` TEXT, `test_script_id` INTEGER, `test_script_name` TEXT, `test_script_xml` TEXT, `floor_index` INTEGER, `duration` INTEGER, `is_finished` INTEGER NOT NULL, `is_paused` INTEGER NOT NULL, `image_path` TEXT, `width` INTEGER, `height` INTEGER, `image_uid` TEXT, PRIMARY KEY(`start_time`))",
        "CREATE TABLE IF NOT EXISTS `floor_point` (`point_uid` TEXT NOT NULL, `x` REAL, `y` REAL, `technology` TEXT, `signal_strength` INTEGER, `point_type` TEXT, `is_waypoint` INTEGER NOT NULL, `floor_timestamp` INTEGER NOT NULL, `elapsed_time` INTEGER NOT NULL, PRIMARY KEY(`floor_timestamp`, `point_uid`))",
        "CREATE TABLE IF NOT EXISTS `building_table` (`uid` TEXT NOT NULL, `name` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`uid`))",
        "CREATE TABLE IF NOT EXISTS `support_query_table` (`timestamp` INTEGER NOT NULL, `description` TEXT, `frequency` TEXT, `attachments` TEXT, PRIMARY KEY(`timestamp`))",
        "CREATE TABLE IF NOT EXISTS `sites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `z` REAL NOT NULL, `sites` TEXT)",
        "CREATE TABLE IF NOT EXISTS `coverage_table` (`site_id` TEXT NOT NULL, `technology` INTEGER NOT NULL, `refreshed_at` INTEGER NOT NULL, `coverage_geo_json` TEXT, PRIMARY KEY(`site_id`, `technology`))",
        "CREATE TABLE IF NOT EXISTS `tenancy_table` (`id` INTEGER NOT NULL, `tenancy` TEXT, `name` TEXT, `thumbnail` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `log_table` (`timestamp` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`timestamp`))",
        "CREATE TABLE IF NOT EXISTS `survey_site_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` TEXT, `is_site_added` INTEGER, `name` TEXT, `type` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `cells` TEXT, `feedback_category` TEXT, `comments` TEXT, `is_finished` INTEGER, `start_time` INTEGER, `end_time` INTEGER, `duration` INTEGER)",
    };

    /**
     * Names used by dropAllTables; a table added to CREATE_STATEMENTS but not here would survive a
     * destructive migration with its old columns.
     */
    public static final String[] TABLES = {
        "session_table", "team_info", "team_configuration", "team_test_script", "inner_settings", "collection_table",
        "survey_collection_table", "custom_test_script", "floor", "floor_point", "building_table", "support_query_table",
        "sites_table", "coverage_table", "tenancy_table", "log_table", "survey_site_table",
    };

    /**
     * Written into room_master_table on create; Room compares it with the stored value on open to
     * notice a schema that changed without a version bump.
     */
    public static final String IDENTITY_HASH = "581843eccb2f98245358382746ba6d54";

    /**
     * Source of the callback list and the invalidation tracker that the hooks below use.
     */
    public final d0_2 database;
    public final int kind;
    public final int caseId;

    public OpenHelperDelegate(d0_2 database, int kind, int caseId) {
        // The schema version that Room stores and checks when choosing migrations comes from
        // SurveyorDatabase rather than being fixed here.
        super(SurveyorDatabase.versionMigration.value);
        this.database = database;
        this.kind = kind;
        this.caseId = caseId;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE_STATEMENTS) {
            db.execSQL(sql);
        }
        // Room's bookkeeping table: a single row with the fixed id 42 holds the identity hash, and
        // INSERT OR REPLACE keeps it at one row when the schema is created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] { IDENTITY_HASH });
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks run only after every table has been dropped, so onDestructiveMigration sees an
        // empty schema; a null list means no callbacks are registered.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room runs this after createAllTables on a new file, so callbacks find every table
        // already in place and can seed them.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The tracker is set up before the callbacks run, so it is ready for any query they issue.
        database.initInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private List<? extends RoomDatabase.Callback> callbacks() {
        return database.callbacks();
    }
}
