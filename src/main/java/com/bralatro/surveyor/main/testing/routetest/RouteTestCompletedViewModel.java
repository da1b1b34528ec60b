/*
 * Extends the network map view model for a finished route test: it passes every dependency up and
 * adds route-specific state. The route and the selected result are states that start at null, each
 * with a read-only wrapper. routeResults and routeSummary are flows built from CollectRouteResults
 * and CollectTestResults, and each collector is given this view model so it can read its fields.
 * The survey collection repository's DAO is also kept so a route survey can be read by uid.
 */
package com.bralatro.surveyor.main.testing.routetest;

import android.app.Application;

import com.bumptech.glide.c_2;
import com.bralatro.surveyor.main.map.NetworkMapViewModel;

import app.metrics.EventsNotifier;

import app.session.ActivityStateHolder;

import routeresults.CollectRouteResults;
import app.routetest.CollectTestResults;

import app.filter.SettingsScreenState;

import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import app.measurement.CollectionQueries;

import app.dranero.Flows;

import app.sites.SiteCache;

import survey.SurveyCollectionRepository;
import survey.SurveyCollectionRepositoryImpl;
import app.survey.SurveyCollectionDao;

import app.coverage.CoverageRepository;

import logging.LogManager;

import runtime.Checks;

public final class RouteTestCompletedViewModel extends NetworkMapViewModel {
    /**
     * Keeps its own reference to the application, which is also passed to the superclass.
     */
    public final Application application2;
    public final n1_2 routeState;
    public final w0_2 routeStateFlow;
    public final f_2 routeResults;
    public final f_2 routeSummary;
    public final n1_2 selectedResult;
    public final w0_2 selectedResultFlow;
    /** The survey rows' queries of the survey collection repository, as LoadRouteFromRepository reads a route survey by its uid. */
    public final SurveyCollectionDao surveyCollectionDao;

    public RouteTestCompletedViewModel(Application application2, CollectionQueries collectionRepo, SurveyCollectionRepository surveyCollectionRepo, SiteCache siteCache, CoverageRepository coverageRepository, ActivityStateHolder sessionRepo, SettingsScreenState settingsManager, LogManager logManager, EventsNotifier eventsNotifier) {
        // Java requires the super call first, so the null checks below run only after the
        // superclass has already received the same arguments.
        super(application2, collectionRepo, surveyCollectionRepo, siteCache, coverageRepository, sessionRepo, settingsManager, logManager, eventsNotifier);
        Checks.checkNotNullParameter(collectionRepo, "collectionRepo");
        Checks.checkNotNullParameter(surveyCollectionRepo, "surveyCollectionRepo");
        Checks.checkNotNullParameter(sessionRepo, "sessionRepo");
        Checks.checkNotNullParameter(settingsManager, "settingsManager");
        Checks.checkNotNullParameter(logManager, "logManager");
        Checks.checkNotNullParameter(eventsNotifier, "eventsNotifier");
        this.application2 = application2;
        // The cast requires surveyCollectionRepo to be a SurveyCollectionRepositoryImpl. Any other
        // implementation throws ClassCastException during construction.
        this.surveyCollectionDao = ((SurveyCollectionRepositoryImpl) surveyCollectionRepo).getSurveyCollectionDao();
        this.routeState = Flows.stateOf(null);
        this.routeStateFlow = new w0_2(this.routeState);
        this.routeResults = c_2.H0(new CollectRouteResults(this, null));
        this.routeSummary = c_2.H0(new CollectTestResults(this, null));
        this.selectedResult = Flows.stateOf(null);
        this.selectedResultFlow = new w0_2(this.selectedResult);
    }
}
