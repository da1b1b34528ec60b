// Stand-in for the map SDK (com.mapbox.maps.CameraState): where the camera is now.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Unlike the SDK's CameraState, this stub has no padding field.
 */
public final class CameraState {
    private final Point center;
    private final double zoom;
    private final double bearing;
    private final double pitch;

    public CameraState(Point center, double zoom, double bearing, double pitch) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public Point getCenter() { return center; }

    public double getZoom() { return zoom; }

    public double getBearing() { return bearing; }

    public double getPitch() { return pitch; }

    @Override
    public String toString() {
        return "CameraState(center=" + center.toJson() + ", zoom=" + zoom + ", bearing=" + bearing + ", pitch=" + pitch + ")";
    }
}
