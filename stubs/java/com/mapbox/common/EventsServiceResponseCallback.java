// Stand-in for the map SDK (com.mapbox.common.EventsServiceResponseCallback).
package com.mapbox.common;

public interface EventsServiceResponseCallback {
    void run(EventsServiceError error);
}
