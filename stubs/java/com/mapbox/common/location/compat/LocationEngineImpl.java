// Stand-in for the map SDK (com.mapbox.common.location.compat.LocationEngineImpl): its error callback body.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LocationError;

public final class LocationEngineImpl {
    private LocationEngineImpl() {}

    public static void d(LocationError error) {
        BaseLiveTrackingClient.lastError = error;
    }
}
