/*
 * Backs the live map screen on top of NetworkMapViewModel. It holds running, paused and
 * display-mode values as flows for observers, and builds two collector-backed flows that are each
 * handed this model. It reports a time window from a session time read once at construction up to
 * the current clock. User actions come in through cycleDisplayMode and togglePause, which rewrite
 * the held display-mode and paused values.
 */
package com.bralatro.surveyor.main.map.livemap;

import android.app.Application;

import livemap.CellInfoFlowCollector;
import livemap.DisplayMode;
import app.livemap.LiveMapSyncCollector;

import com.bumptech.glide.c_2;
import com.bralatro.datacollectorlib.BralatroTools;
import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.surveyor.main.map.NetworkMapViewModel;

import app.metrics.EventsNotifier;

import app.session.ActivityStateHolder;
import app.session.SessionRepository;

import app.filter.SettingsScreenState;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.u0_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.r_2;

import ma.d_2;

import app.measurement.CollectionQueries;

import app.dranero.u_2;

import app.sites.SiteCache;

import app.map.sites.MenuFlagToggle;

import xc.q0_2;

import app.compose.content.LiveServiceInformationCardsData;

import survey.SurveyCollectionRepository;

import app.coverage.CoverageRepository;

import logging.LogManager;

import app.base.FirebaseEventLogger;

public final class LiveMapViewModel extends NetworkMapViewModel {

    /**
     * When false, no overlay is built and setOverlay receives null.
     */
    public final boolean isLiveMode;

    public final n1_2 isRunning;
    public final n1_2 isPaused;
    public final n1_2 displayMode;

    public final w0_2 pausedState;
    public final w0_2 displayModeState;

    public final b1_2 eventFlow;
    public final v0_2 eventFlowState;

    public final f_2 cellInfoFlow;
    public final f_2 signalFlow;

    public final long sessionStartTime;

    public LiveMapViewModel(Application application, CollectionQueries collectionRepo, SurveyCollectionRepository surveyCollectionRepo, SiteCache siteDao, CoverageRepository logsBySessionRepo, ActivityStateHolder sessionRepo, SettingsScreenState settingsManager, LogManager logManager, EventsNotifier eventsNotifier, boolean isLiveMode) {
        super(application, collectionRepo, surveyCollectionRepo, siteDao, logsBySessionRepo, sessionRepo, settingsManager, logManager, eventsNotifier);

        this.isLiveMode = isLiveMode;

        // Internal state flows
        this.isRunning = u_2.g(Boolean.valueOf(true));
        this.isPaused = u_2.g(Boolean.valueOf(false));
        this.pausedState = new w0_2(isPaused);

        // Casts the holder to SessionRepository, so any other ActivityStateHolder fails here with
        // a ClassCastException. The value used as the start time is the repository's
        // cachedEndTime, read once.
        this.sessionStartTime = ((SessionRepository) sessionRepo).cachedEndTime;

        this.cellInfoFlow = c_2.H0(new CellInfoFlowCollector(this, null));
        this.signalFlow = c_2.H0(new LiveMapSyncCollector(this, null));

        // Start with the first display mode that is not CELL_LINKS
        Iterator iterator = DisplayMode.ENTRIES.iterator();
        // Example: if ENTRIES begins with CELL_LINKS, the loop steps once more and takes the
        // second entry. If no entry is anything but CELL_LINKS, the constructor throws
        // NoSuchElementException.
        DisplayMode initialMode;
        do {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            initialMode = (DisplayMode) iterator.next();
        } while (initialMode == DisplayMode.CELL_LINKS);
        this.displayMode = u_2.g(initialMode);
        this.displayModeState = new w0_2(displayMode);

        this.eventFlow = d_2.h(0, 0, null, 7);
        this.eventFlowState = new v0_2(eventFlow);

        // In non-live mode the overlay is explicitly set to null rather than left unset.
        setOverlay(isLiveMode
                ? buildMapState(new MenuFlagToggle(this, 0))
                : (LiveServiceInformationCardsData) null
        );

        FirebaseEventLogger.logEvent("live_map_view_started");
    }

    @Override
    public final n1_2 getMapExpanded() {
        // The expanded state is the same flow as isRunning, which starts true and is never changed
        // by this class.
        return isRunning;
    }

    @Override
    public final long getEndTime() {
        // The window always ends at the current clock time, so it grows with each call while the
        // start stays fixed.
        return BralatroTools.currentTimeMillis();
    }

    @Override
    public final long getStartTime() {
        return sessionStartTime;
    }

    /** The id of the session being recorded, as the repository holds it now (0 before the first refresh). */
    public final Long getCurrentSession() {
        return ((SessionRepository) getSessionRepo()).getSessionId();
    }

    public final void cycleDisplayMode() {
        q0_2.e(new Object[0]);
        DisplayMode current = (DisplayMode) displayMode.getValue();
        zj.a_2 modes = DisplayMode.ENTRIES;
        // The current ordinal is used as an index into this array, which relies on ENTRIES listing
        // the modes in ordinal order.
        Object[] modeArray = r_2.J0(modes, new DisplayMode[0]);
        int nextIndex = current.ordinal() + 1;
        Object next;
        // Only the out-of-range case skips CELL_LINKS; an index inside the array takes whatever
        // entry sits there. Example: with three modes and current ordinal 2, nextIndex is 3, past
        // the last index 2, so the backward search runs instead.
        if (nextIndex >= 0 && nextIndex <= modeArray.length - 1) {
            next = modeArray[nextIndex];
        } else {
            // Past the end: fall back to the last mode that is not CELL_LINKS
            tj.c_2 backwards = new tj.c_2(modes, modes.g());
            DisplayMode candidate;
            do {
                if (!backwards.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                candidate = (DisplayMode) backwards.previous();
            } while (candidate == DisplayMode.CELL_LINKS);
            next = candidate;
        }
        displayMode.j(next);
    }

    public final void togglePause() {
        n1_2 result;
        Boolean prevValue;
        Boolean newValue;
        do {
            // Each pass reads the value again and computes its negation from that same read. The
            // loop repeats as long as i(prevValue, newValue) returns false.
            result = this.isPaused;
            prevValue = (Boolean) result.getValue();
            newValue = true ^ prevValue.booleanValue();
        } while (!result.i(prevValue, newValue));
    }

    @Override
    public final void b() {
        super.b();
        q0_2.e(new Object[0]);
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        // Logs at level 2, then stops the cell-info refresh. getInstance can return null, and the
        // check skips the stop call in that case.
        logManager.log(2, "Map Paused");
        NetworkStateRepository instance = NetworkStateRepository.Companion.getInstance();
        if (instance != null) {
            instance.stopCellInfoRefresh();
        }
    }
}
