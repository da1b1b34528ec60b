// Stand-in for the map SDK (com.mapbox.common.location.BaseLiveTrackingClient): its callback bodies.
package com.mapbox.common.location;

import java.util.Map;

public abstract class BaseLiveTrackingClient {
    /** The last error reported by a start or stop callback; null when none failed. */
    public static volatile LocationError lastError;

    public static void a(LocationError error) { lastError = error; }

    public static void b(LocationError error) { lastError = error; }

    /** Hands a new tracking state to the observer held as the entry's key. */
    @SuppressWarnings("unchecked")
    public static void c(Map.Entry entry, LiveTrackingState state) {
        Object observer = entry.getKey();
        if (observer instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) observer).invoke(state);
        }
    }
}
