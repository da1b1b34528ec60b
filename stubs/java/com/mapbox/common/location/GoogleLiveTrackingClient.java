// Stand-in for the map SDK (com.mapbox.common.location.GoogleLiveTrackingClient): its callback bodies.
package com.mapbox.common.location;

public final class GoogleLiveTrackingClient extends BaseLiveTrackingClient {
    public static Object i(LocationError error) {
        lastError = error;
        return kotlin.Unit.INSTANCE;
    }

    /** Play services location is not present here, so invalid versions are never skipped. */
    public static boolean g() { return false; }

    public static final class Companion {
        private Companion() {}

        public interface ResolveSkipInvalidVersion {
            boolean invoke();
        }
    }
}
