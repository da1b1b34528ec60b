// Stand-in for the map SDK (com.mapbox.common.location.LocationServiceImpl): its error callback body.
package com.mapbox.common.location;

public final class LocationServiceImpl {
    private LocationServiceImpl() {}

    public static Object b(LocationError error) {
        BaseLiveTrackingClient.lastError = error;
        return kotlin.Unit.INSTANCE;
    }
}
