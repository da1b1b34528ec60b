/*
 * Runs reads against survey_collection_table through the database held by a SurveyDao. The
 * constructor builds entriesFlow once from a newest-first full-table query plus the table name
 * list. getEntriesInRange passes a bound three-parameter query and a new CancellationSignal to
 * u_2.o with the caller's continuation. getEntryByUid runs a one-parameter query synchronously and
 * maps the first row by hand.
 */
package app.survey;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.List;

import kotlinx.coroutines.flow.x0_2;

import speedtest.ui2.r_2;

import p8.l_2;

import app.dranero.u_2;

import r4.d0_2;
import r4.j0_2;

public final class SurveyCollectionDaoImpl implements SurveyCollectionDao {
    public final SurveyDao surveyCollectionDao;
    public final x0_2 entriesFlow;

    public SurveyCollectionDaoImpl(SurveyDao surveyCollectionDao) {
        lh.a_2.P(surveyCollectionDao, "surveyCollectionDao");
        this.surveyCollectionDao = surveyCollectionDao;
        // In each query here, the first argument of j0_2.o equals the number of ? placeholders: 0
        // here, 3 in the range query and 1 in the uid lookup.
        j0_2 query = j0_2.o(0, "SELECT * FROM survey_collection_table ORDER BY start_timestamp DESC");
        String[] tables = new String[]{"survey_collection_table"};
        SurveyQueryTask surveyQueryTask = new SurveyQueryTask(surveyCollectionDao, query, 4);
        this.entriesFlow = u_2.m(surveyCollectionDao.database, false, tables, surveyQueryTask);
    }

    public final Object getEntriesInRange(long startTime, long endTime, int tenancyId, kotlin.coroutines.Continuation continuation) {
        SurveyDao surveyDao = this.surveyCollectionDao;
        surveyDao.getClass();
        j0_2 query = j0_2.o(3, "SELECT * FROM survey_collection_table WHERE start_timestamp BETWEEN ? AND ? AND (tenancy_id == ?)");
        // Parameters bind by 1-based position, so startTime, endTime and tenancyId fill the three
        // ? in order; BETWEEN includes both ends, so a row starting exactly at endTime matches.
        query.y(startTime, 1);
        query.y(endTime, 2);
        query.y(tenancyId, 3);
        CancellationSignal cancellationSignal = new CancellationSignal();
        SurveyQueryTask surveyQueryTask = new SurveyQueryTask(surveyDao, query, 3);
        return u_2.o(surveyDao.database, cancellationSignal, surveyQueryTask, continuation);
    }

    public final SurveyCollectionEntry getEntryByUid(String uid) {
        lh.a_2.P(uid, "uid");
        SurveyDao surveyDao = this.surveyCollectionDao;
        surveyDao.getClass();
        j0_2 query = j0_2.o(1, "SELECT * FROM survey_collection_table WHERE survey_uid = ?");
        query.l(1, uid);
        d0_2 database = (d0_2) surveyDao.database;
        database.b();
        Cursor cursor = si.f_2.d0(database, query, false);
        SurveyCollectionEntry surveyCollectionEntry;
        try {
            // Column indices are looked up by name before the row is read, so the mapping does not
            // depend on column order in SELECT *.
            int uidIndex = r_2.o0(cursor, "survey_uid");
            int startTimestampIndex = r_2.o0(cursor, "start_timestamp");
            int buildingUidIndex = r_2.o0(cursor, "building_uid");
            int isSentIndex = r_2.o0(cursor, "is_sent");
            int typeIndex = r_2.o0(cursor, "type");
            int tenancyIdIndex = r_2.o0(cursor, "tenancy_id");
            int dataIndex = r_2.o0(cursor, "data");
            int imagesToSendIndex = r_2.o0(cursor, "images_to_send");
            surveyCollectionEntry = null;
            // Only the first row is read, and with no match the method returns null. Nullable text
            // columns are checked with isNull before getString, and is_sent counts as true for any
            // non-zero integer.
            if (cursor.moveToFirst()) {
                String entryUid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                long startTimestamp = cursor.getLong(startTimestampIndex);
                String buildingUid = cursor.isNull(buildingUidIndex) ? null : cursor.getString(buildingUidIndex);
                boolean isSent = cursor.getInt(isSentIndex) != 0;
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                int tenancyId = cursor.getInt(tenancyIdIndex);
                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                String imagesToSendValue = cursor.isNull(imagesToSendIndex) ? null : cursor.getString(imagesToSendIndex);
                surveyDao.converter.getClass();
                // The images_to_send text, which may be null, becomes the entry's list through
                // l_2.I.
                List list = l_2.I(imagesToSendValue);
                surveyCollectionEntry = new SurveyCollectionEntry(entryUid, startTimestamp, buildingUid, isSent, type, tenancyId, data, list);
            }
        } finally {
            // The cursor is closed and query.t() is called even when mapping throws.
            cursor.close();
            query.t();
        }
        return surveyCollectionEntry;
    }
}
