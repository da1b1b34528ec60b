/*
 * Binds a survey collection into a prepared statement for one of two queries, chosen by mode. Mode
 * 0 deletes by survey_uid; any other value updates every column of the row whose survey_uid
 * matches. createQuery supplies the SQL text. bind passes each entity to bindStatement, which
 * fills the placeholders in the same order as that SQL.
 */
package app.survey;

import java.util.List;

import converters.TenancyRepositoryApi;

import kotlinx.serialization.json.Json;

import app.cellinfo.CellJson;

import room.Database;
import room.StatementAdapter;

import serialization.CollectionSerializer;
import serialization.TextSerializer;

import sqlite.TenancyDaoImpl;

public final class SurveyEntityAdapter extends StatementAdapter {
    /**
     * 0 selects DELETE; every other value, including the 1 that SurveyDao uses, selects UPDATE.
     */
    public final int mode;
    public final SurveyDao dao;

    public SurveyEntityAdapter(final SurveyDao dao, final Database database, final int mode) {
        super(database, 0);
        this.mode = mode;
        this.dao = dao;
    }

    public final void bindStatement(TenancyDaoImpl statement, SurveyCollection surveyCollection0) {
        switch (this.mode) {
            case 0: {
                // Only the WHERE key is bound, because the delete needs no other field.
                String s = surveyCollection0.surveyUid;
                if (s == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, s);
                return;
            }
            default: {
                // Placeholder 1 is the new survey_uid in the SET list.
                String s1 = surveyCollection0.surveyUid;
                if (s1 == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, s1);
                }
                // Indices follow the SET list in createQuery: 2 start_timestamp, 3 building_uid, 4
                // is_sent, 5 type, 6 tenancy_id, 7 data, 8 images_to_send.
                statement.bindLong(surveyCollection0.startTimestamp, 2);
                String s2 = surveyCollection0.buildingUid;
                if (s2 == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, s2);
                }
                // is_sent is stored as 1 for true and 0 for false.
                statement.bindLong((long) (surveyCollection0.isSent ? 1 : 0), 4);
                String s3 = surveyCollection0.type;
                if (s3 == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, s3);
                }
                statement.bindLong(surveyCollection0.tenancyId, 6);
                String s4 = surveyCollection0.data;
                if (s4 == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, s4);
                }
                TenancyRepositoryApi tenancyRepositoryApi0 = this.dao.converter;
                List list0 = surveyCollection0.imagesToSend;
                tenancyRepositoryApi0.getClass();
                String s5 = null;
                // A null list binds SQL NULL. Otherwise the list is JSON-encoded with
                // CellJson.json, and SurveyQueryTask later hands this text to parseList.
                if(list0 != null) {
                    Json json0 = CellJson.json;
                    json0.getClass();
                    s5 = json0.encodeToString(new CollectionSerializer(TextSerializer.INSTANCE, 0), list0);
                }
                if(s5 == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, s5);
                }
                // Placeholder 9 is the WHERE key, bound from the same surveyUid as placeholder 1.
                // The update therefore finds the row by its current key and leaves that key
                // unchanged.
                String s6 = surveyCollection0.surveyUid;
                if(s6 == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(9, s6);
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `survey_collection_table` WHERE `survey_uid` = ?";
            }
            default: {
                // With OR ABORT, a constraint violation aborts this statement and backs out its
                // changes.
                return "UPDATE OR ABORT `survey_collection_table` SET `survey_uid` = ?,`start_timestamp` = ?,`building_uid` = ?,`is_sent` = ?,`type` = ?,`tenancy_id` = ?,`data` = ?,`images_to_send` = ? WHERE `survey_uid` = ?";
            }
        }
    }

    @Override
    public final void bind(TenancyDaoImpl statement, Object object0) {
        // Both branches do the same thing, because bindStatement itself switches on mode.
        switch (this.mode) {
            case 0: {
                this.bindStatement(statement, ((SurveyCollection)object0));
                return;
            }
            default: {
                this.bindStatement(statement, ((SurveyCollection)object0));
            }
        }
    }
}
