/*
 * Declares the abstract database type, a d0_2 subclass with one abstract accessor for each
 * data-access object; a concrete subclass must implement every accessor. Callers reach the
 * database through the static instance field and get each DAO from these accessors.
 */
package com.bralatro.surveyor.main.database;

import common.AnalyticsHolder;
import app.coverage.DataStores;
import db.CollectionTableDao;
import app.floor.RepositoryHolder;
import floor.TeamDao;
import floor.TenancyListDao;
import app.measurement.CollectionDao;
import remotesettings.SupportQueryDao;
import app.session.SessionDao;
import sites.TrafficDao;
import app.support.SupportQueryStore;
import app.survey.SurveyDao;
import tenancy.FloorDao;
import app.testscript.TestScriptDaos;
import timesync.CoverageDao;

import r4.d0_2;

public abstract class SurveyorDatabase extends d0_2 {

    /**
     * Volatile, so a database assigned by one thread is seen by other threads without locking.
     */
    public static volatile SurveyorDatabase instance;

    public static final AnalyticsHolder versionMigration = new AnalyticsHolder(18,0);

    public abstract SessionDao sessionDao();

    public abstract TeamDao teamDao();

    public abstract TestScriptDaos settingsDao();

    /**
     * Accessor names do not match their return types (logDao yields a CollectionDao, settingsDao a
     * TestScriptDaos), so look DAOs up by type.
     */
    public abstract CollectionDao logDao();
    public abstract CollectionTableDao collectionDao();
    public abstract SurveyDao surveyDao();
    public abstract DataStores testScriptDao();
    public abstract FloorDao floorDao();
    public abstract TenancyListDao tenancyDao();
    public abstract CoverageDao coverageDao();

    public abstract SupportQueryDao supportQueryDao();
    public abstract TrafficDao trafficDao();
    public abstract RepositoryHolder repositoryHolder();
    public abstract SupportQueryStore supportQueryStore();
}
