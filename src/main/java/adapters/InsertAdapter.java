/*
 * createQuery gives the SQL text with eight placeholders. For each row written, bind fills them in
 * column order from a SurveyCollection.
 */
package adapters;

import androidx.room.RoomDatabase;

import app.survey.SurveyCollection;
import app.survey.SurveyDao;
import converters.TenancyRepositoryApi;
import room.StatementAdapter;
import sqlite.TenancyDaoImpl;

/**
 * Insert adapter of SurveyDao (merged case class; case 17): writes one survey_collection_table row, replacing a
 * row with the same survey uid. The image list goes through the DAO's converter.
 */
public final class InsertAdapter extends StatementAdapter {
    public final SurveyDao dao;
    public final int caseId;

    public InsertAdapter(SurveyDao dao, RoomDatabase database, int caseId) {
        super(database, 1);
        this.dao = dao;
        this.caseId = caseId;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `survey_collection_table` (`survey_uid`,`start_timestamp`,`building_uid`,`is_sent`,`type`,`tenancy_id`,`data`,`images_to_send`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(TenancyDaoImpl statement, Object entity) {
        // Each entity must be a SurveyCollection; any other type throws ClassCastException here.
        SurveyCollection item = (SurveyCollection) entity;
        statement.bindString(1, item.surveyUid);
        // This statement's bindLong takes the value first and the index second, unlike bindString
        // and bindNull.
        statement.bindLong(item.startTimestamp, 2);
        if (item.buildingUid == null) statement.bindNull(3); else statement.bindString(3, item.buildingUid);
        // is_sent stores the boolean as 1 or 0.
        statement.bindLong(item.isSent ? 1L : 0L, 4);
        if (item.type == null) statement.bindNull(5); else statement.bindString(5, item.type);
        statement.bindLong(item.tenancyId, 6);
        statement.bindString(7, item.data);
        // imagesToSend is first turned into text, and a null result is bound as an explicit NULL,
        // as buildingUid and type are.
        String images = TenancyRepositoryApi.toText(item.imagesToSend);
        if (images == null) statement.bindNull(8); else statement.bindString(8, images);
    }
}
