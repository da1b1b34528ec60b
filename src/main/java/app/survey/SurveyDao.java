/*
 * Gathers what survey database access shares: the JSON converter, the database, an insert adapter
 * and the update adapter. The write and query tasks reach all of these through this object.
 */
package app.survey;

import adapters.InsertAdapter;

import converters.TenancyRepositoryApi;

import room.Database;

public final class SurveyDao {
    public final TenancyRepositoryApi converter;
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final SurveyEntityAdapter updateAdapter;

    public SurveyDao(Database database) {
        super();
        this.converter = new TenancyRepositoryApi();
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 17);
        // The delete adapter is created but not kept.
        new SurveyEntityAdapter(this, database, 0);
        // Mode 1 makes this adapter's statement the UPDATE keyed on survey_uid.
        this.updateAdapter = new SurveyEntityAdapter(this, database, 1);
    }
}
