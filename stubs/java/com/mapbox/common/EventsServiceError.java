// Stand-in for the map SDK (com.mapbox.common.EventsServiceError).
package com.mapbox.common;

public final class EventsServiceError {
    public final String message;

    public EventsServiceError(String message) { this.message = message; }
}
