// Stand-in for the map SDK (com.mapbox.common.location.LocationError).
package com.mapbox.common.location;

public final class LocationError {
    public final String message;

    public LocationError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
