package app.metrics;

import java.util.List;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import app.dranero.Flows;

import kotlin.collections.EmptyList;
import collections.ListUtils;

import speedtest.ui2.Intrinsics;

import kotlin.time.DurationUnit;

public final class EventsNotifier {

    public final n1_2 eventsState = Flows.mutableFlowOf(EmptyList.INSTANCE);
    public final w0_2 events = new w0_2(eventsState);

    /**
     * Re-reads the state and rebuilds the list while eventsState.i returns false. Each new list is
     * built from the latest read and is never changed in place.
     */
    public final void addEvent(MetriEvent event) {
        // Atomically append the event to the current list
        Object state;
        do {
            state = eventsState.getValue();
        } while(!eventsState.i(state, ListUtils.plus((List)state, event)));
    }
    /**
     * Every level shows for 5 seconds. MetriEvent rejects a null message for all three levels.
     */
    public final void logError(String title, String message) {
        addEvent(new MetriEvent(title, message, Intrinsics.durationOfIntUnit(5, DurationUnit.SECONDS), LogLevel.ERROR));
    }

    public final void logInfo(String title, String message) {
        Intrinsics.checkParameterNotNull(message, "message");
        addEvent(new MetriEvent(title, message, Intrinsics.durationOfIntUnit(5, DurationUnit.SECONDS), LogLevel.INFO));
    }

    public final void logWarning(String title, String message) {
        addEvent(new MetriEvent(title, message, Intrinsics.durationOfIntUnit(5, DurationUnit.SECONDS), LogLevel.WARNING));
    }

    /** Posts an event as built by the caller. */
    public final void post(MetriEvent event) {
        addEvent(event);
    }

    /** Shows a warning to the user. */
    public final void showAlert(String title, String message) {
        logWarning(title, message);
    }

    /** Shows an error to the user. */
    public final void show(String title, String message) {
        logError(title, message);
    }

    /** Shows an error dialog to the user. */
    public final void showError(String title, String message) {
        logError(title, message);
    }

    /** Shows a message to the user. */
    public final void showMessage(String title, String message) {
        logInfo(title, message);
    }

    /** Tells the user about an event that went wrong. */
    public final void notifyEvent(String title, String message) {
        logError(title, message);
    }
}
