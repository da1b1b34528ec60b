/*
 * Holds the observable state for running a custom test script. The constructor logs a start event
 * and then creates each flow. Every mutable flow is paired with a field that wraps that same flow
 * object in a v0_2 or w0_2. Events and results are shared flows with no starting value. The state,
 * selected script, error, current test, task index and task item flows are state flows with an
 * initial value.
 */
package com.bralatro.surveyor.main.testing.testscript.execution;

import app.base.FirebaseEventLogger;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import app.metrics.EventsNotifier;

import app.dranero.Flows;

import java.util.ArrayList;

import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;

import logging.EventLogger;

import util.ActivityUtils;

public final class CustomTestScriptExecutionViewModel extends ViewModel {

    /**
     * Stored for later use; the constructor only keeps the reference.
     */
    public final EventsNotifier eventsNotifier;

    /**
     * Each mutable... field pairs with the field after it, which the constructor builds by
     * wrapping the same flow in v0_2 or w0_2.
     */
    public final kotlinx.coroutines.flow.b1_2 mutableEvents;
    public final kotlinx.coroutines.flow.v0_2 events;
    public final kotlinx.coroutines.flow.b1_2 mutableResults;
    public final kotlinx.coroutines.flow.v0_2 results;
    public final kotlinx.coroutines.flow.n1_2 mutableState;
    public final kotlinx.coroutines.flow.w0_2 state;
    public final kotlinx.coroutines.flow.n1_2 mutableSelectedScript;
    public final kotlinx.coroutines.flow.w0_2 selectedScript;
    public final kotlinx.coroutines.flow.n1_2 mutableError;
    public final kotlinx.coroutines.flow.w0_2 error;

    /** The test the run is on now (null before the first one starts). */
    public final kotlinx.coroutines.flow.n1_2 currentTest = Flows.createStateFlow(null);
    /** The script position of the test the run is on now. */
    public final kotlinx.coroutines.flow.n1_2 currentTaskIndex = Flows.createStateFlow(null);
    /** One app.routetest.TaskItem per test of the script, in script order; the run screen fills it. */
    public final kotlinx.coroutines.flow.n1_2 taskItems = Flows.createStateFlow(EmptyList.INSTANCE);

    /**
     * Both start as null, because the constructor never assigns them.
     */
    public Long startTime;
    public Long endTime;

    public CustomTestScriptExecutionViewModel(EventsNotifier eventsNotifier) {
        super();

        this.eventsNotifier = eventsNotifier;

        EventLogger eventLogger = FirebaseEventLogger.instance;
        // Logged on every construction, so the event counts view model instances, not completed
        // runs.
        FirebaseEventLogger.logEvent("standalone_test_script_started");

        // Both shared flows use the same arguments and, unlike the state flows below, hold no
        // current value for new collectors.
        mutableEvents = ActivityUtils.createSharedFlow(0, 0, null, 6);
        events = new v0_2(mutableEvents);
        mutableResults = ActivityUtils.createSharedFlow(0, 0, null, 6);
        results = new v0_2(mutableResults);
        // State starts as an empty list, while the selected script and error start as null until
        // something sets them.
        mutableState = Flows.createStateFlow(EmptyList.INSTANCE);
        state = new w0_2(mutableState);
        mutableSelectedScript = Flows.createStateFlow(null);
        selectedScript = new w0_2(mutableSelectedScript);
        mutableError = Flows.createStateFlow(null);
        error = new w0_2(mutableError);

        new ArrayList<>();
        new ArrayList<>();
    }
}
