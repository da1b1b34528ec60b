package common;

import android.content.Context;

import androidx.room.Room;

import com.bralatro.surveyor.main.database.SurveyorDatabase;

/**
 * Companion of SurveyorDatabase (merged case class; case 0 is the database's): value is the schema version and
 * getInstance opens the one database of the process.
 */
public final class AnalyticsHolder {
    public static final String DATABASE_NAME = "surveyor_database";

    public final int value;
    public final int caseId;

    public AnalyticsHolder(int value, int caseId) {
        this.value = value;
        this.caseId = caseId;
    }

    /** Case 0: the shared database, built once; the schema has no migrations, so an older file is rebuilt. */
    public final SurveyorDatabase getInstance(Context context) {
        SurveyorDatabase db = SurveyorDatabase.instance;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            if (SurveyorDatabase.instance == null) {
                SurveyorDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), SurveyorDatabase.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return SurveyorDatabase.instance;
        }
    }
}
