/*
 * Backs the map tutorial with a NetworkMapViewModel whose view mode starts at
 * SessionMapMode.POINTS. The constructor passes all nine dependencies to the parent unchanged,
 * then builds pointsState and its wrapper points. Nothing in this class writes pointsState again.
 * Resume goes on to the parent, while pause only writes a log line.
 */
package com.bralatro.surveyor.main.map.sessionmap;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.bralatro.surveyor.main.map.NetworkMapViewModel;

import app.coverage.CoverageRepository;

import app.metrics.EventsNotifier;

import app.filter.SettingsScreenState;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.a_2;

import app.measurement.CollectionQueries;

import app.dranero.Flows;

import app.session.ActivityStateHolder;

import sessionmap.SessionMapMode;

import app.sites.SiteCache;

import survey.SurveyCollectionRepository;

import logging.LogManager;

public final class SessionMapTutorialViewModel extends NetworkMapViewModel {
    public final n1_2 pointsState;
    public final w0_2 points;

    public SessionMapTutorialViewModel(Application application, CollectionQueries collectionQueries, SurveyCollectionRepository surveyCollectionRepository, SiteCache siteCache, CoverageRepository coverageRepository, ActivityStateHolder activityStateHolder, SettingsScreenState settingsScreenState, LogManager logManager, EventsNotifier eventsNotifier) {
        super(application, collectionQueries, surveyCollectionRepository, siteCache, coverageRepository, activityStateHolder, settingsScreenState, logManager, eventsNotifier);
        a_2.P(collectionQueries, "collectionRepo");
        a_2.P(surveyCollectionRepository, "surveyCollectionRepo");
        a_2.P(activityStateHolder, "sessionRepo");
        a_2.P(settingsScreenState, "settingsManager");
        a_2.P(logManager, "logManager");
        a_2.P(eventsNotifier, "eventsNotifier");

        // Starts at POINTS so the tutorial map opens in point view. points wraps this same state
        // object, so it reflects any later change to pointsState.
        pointsState = Flows.stateOf(SessionMapMode.POINTS);
        points = new w0_2(pointsState);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        a_2.P(owner, "owner");
        super.onResume(owner);
    }

    /**
     * Writes "Map Paused" at level 2 and does nothing else; no super call is made from here.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        logManager.log(2, "Map Paused");
    }
}
