// Stand-in for the map SDK (com.mapbox.common.location.AndroidLiveTrackingClient): its error callback body.
package com.mapbox.common.location;

public final class AndroidLiveTrackingClient extends BaseLiveTrackingClient {
    public static Object e(LocationError error) {
        lastError = error;
        return kotlin.Unit.INSTANCE;
    }
}
