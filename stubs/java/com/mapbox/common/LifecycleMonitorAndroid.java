// Stand-in for the map SDK (com.mapbox.common.LifecycleMonitorAndroid): the state-change dispatch.
package com.mapbox.common;

import java.util.Map;

public final class LifecycleMonitorAndroid {
    private LifecycleMonitorAndroid() {}

    /** Hands a new lifecycle state to the observer held as the entry's key. */
    @SuppressWarnings("unchecked")
    public static void d(Map.Entry entry, LifecycleState state) {
        Object observer = entry.getKey();
        if (observer instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) observer).invoke(state);
        }
    }
}
