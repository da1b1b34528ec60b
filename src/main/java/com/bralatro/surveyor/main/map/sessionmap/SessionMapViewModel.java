/*
 * Drives the live session map on top of NetworkMapViewModel. It keeps a nullable location, a
 * paused flag that togglePaused flips, two flows built from loader objects that receive this view
 * model, and a refresh channel exposed as refreshEvents. Construction also logs a start event and
 * installs two overlays: a historic service info card now and a navigate-to-signal-points card as
 * the pending one. Each overlay carries a SessionMapActionLambda bound to this instance. Cleanup
 * through b runs the parent's work first and then logs "onCleared".
 */
package com.bralatro.surveyor.main.map.sessionmap;

import android.app.Application;

import app.base.FirebaseEventLogger;

import com.bumptech.glide.c_2;
import com.bralatro.surveyor.main.map.NetworkMapViewModel;

import app.compose.content.HistoricServiceInfoCardData;
import app.compose.content.NavigateSignalPointsData;

import app.coverage.CoverageRepository;

import app.metrics.EventsNotifier;

import app.filter.SettingsScreenState;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.a_2;

import logger.Logger;

import logging.LoggerHolder;

import app.measurement.CollectionQueries;

import app.dranero.Flows;

import app.session.ActivityStateHolder;

import app.sessionmap.SessionListCollector;
import app.sessionmap.SessionMapActionLambda;
import app.sessionmap.SessionMapLoader2;

import app.sites.SiteCache;

import survey.SurveyCollectionRepository;

import logging.LogManager;

import utils.ActivityUtils;

public final class SessionMapViewModel extends NetworkMapViewModel {

    public final n1_2 locationState;
    public final w0_2 location;
    public final n1_2 isPaused;
    public final w0_2 pausedState;
    public final f_2 pointsFlow;
    public final f_2 sessionFlow;
    public final b1_2 refreshChannel;
    public final v0_2 refreshEvents;

    public SessionMapViewModel(Application application, CollectionQueries collectionQueries, SurveyCollectionRepository surveyCollectionRepository, SiteCache siteCache, CoverageRepository coverageRepository, ActivityStateHolder activityStateHolder, SettingsScreenState settingsScreenState, LogManager logManager, EventsNotifier eventsNotifier) {
        super(application, collectionQueries, surveyCollectionRepository, siteCache, coverageRepository, activityStateHolder, settingsScreenState, logManager, eventsNotifier);
        a_2.P(collectionQueries, "collectionRepo");
        a_2.P(surveyCollectionRepository, "surveyCollectionRepo");
        a_2.P(activityStateHolder, "sessionRepo");
        a_2.P(settingsScreenState, "settingsManager");
        a_2.P(logManager, "logManager");
        a_2.P(eventsNotifier, "eventsNotifier");

        // Holds no location until one is set, so readers of location must accept null.
        locationState = Flows.stateOf(null);
        location = new w0_2(locationState);

        // The map starts unpaused, and togglePaused is the only writer of this flag in this class.
        isPaused = Flows.stateOf(false);
        pausedState = new w0_2(isPaused);

        // Both flows are built once, in the constructor. Their loaders receive this view model,
        // which ties each flow to this instance.
        pointsFlow = c_2.H0(new SessionMapLoader2(this, null));
        sessionFlow = c_2.H0(new SessionListCollector(this, null));

        refreshChannel = ActivityUtils.createChannel(
                0,
                0,
                null,
                7
        );

        refreshEvents = new v0_2(refreshChannel);

        FirebaseEventLogger.logEvent("session_map_view_started");

        // The card starts with 0L. Its action lambda and the pending overlay's lambda share the
        // SessionMapActionLambda class and differ only in the integer passed with this, 4 here and
        // 5 below.
        setOverlay(new HistoricServiceInfoCardData(
                0L,
                c_2.h1(null),
                new SessionMapActionLambda(this, 4)
        ));

        setPendingOverlay(
                new NavigateSignalPointsData(new SessionMapActionLambda(this, 5))
        );
    }

    // Flips the paused flag with a compare-and-set retry loop.
    public final void togglePaused() {
        n1_2 state;
        Object value;
        // Example: reading false leads to an attempt to store true. If another writer changed the
        // flag between the read and the attempt, the attempt fails and the loop reads again, so no
        // toggle is lost.
        do {
            state = this.isPaused;
            value = state.getValue();
        } while (!state.i(value, !(Boolean) value));
    }

    @Override
    public final void b() {
        // The parent's cleanup runs before the log line is written.
        super.b();
        LoggerHolder.logger.getClass();
        Logger.log(new Object[]{"onCleared"});
    }
}
