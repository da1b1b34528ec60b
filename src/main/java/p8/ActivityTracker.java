package p8;

import ca.LoadingIndicator;

/** Holds the loading indicator of the running activity, if one registered itself (null otherwise). */
public final class ActivityTracker {
    public static LoadingIndicator loadingIndicator;

    private ActivityTracker() {
    }
}
