// Stand-in for the map SDK (com.mapbox.maps.module.telemetry.MapTelemetryImpl): no telemetry is sent; errors are kept.
package com.mapbox.maps.module.telemetry;

import com.mapbox.common.EventsServiceError;

public final class MapTelemetryImpl {
    public static volatile EventsServiceError lastError;

    private MapTelemetryImpl() {}

    public static void a(EventsServiceError error) { lastError = error; }

    public static void b(EventsServiceError error) { lastError = error; }

    public static void c(EventsServiceError error) { lastError = error; }
}
