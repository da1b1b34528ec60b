// Stand-in for the map SDK (com.mapbox.common.location.LocationClientStartStopCallback).
package com.mapbox.common.location;

public interface LocationClientStartStopCallback {
    void run(LocationError error);
}
