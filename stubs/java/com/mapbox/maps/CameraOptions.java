// Stand-in for the map SDK (com.mapbox.maps.CameraOptions): the camera fields to change; null keeps the current value.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * The SDK's CameraOptions also carries padding and an anchor. This stub keeps only center, zoom,
 * bearing and pitch, and toBuilder copies just those four.
 */
public final class CameraOptions {
    private final Point center;
    private final Double zoom;
    private final Double bearing;
    private final Double pitch;

    private CameraOptions(Point center, Double zoom, Double bearing, Double pitch) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public Point getCenter() { return center; }

    public Double getZoom() { return zoom; }

    public Double getBearing() { return bearing; }

    public Double getPitch() { return pitch; }

    public Builder toBuilder() { return new Builder().center(center).zoom(zoom).bearing(bearing).pitch(pitch); }

    @Override
    public String toString() {
        return "CameraOptions(center=" + (center == null ? null : center.toJson()) + ", zoom=" + zoom
                + ", bearing=" + bearing + ", pitch=" + pitch + ")";
    }

    public static final class Builder {
        private Point center;
        private Double zoom;
        private Double bearing;
        private Double pitch;

        public Builder center(Point center) { this.center = center; return this; }

        public Builder zoom(Double zoom) { this.zoom = zoom; return this; }

        public Builder bearing(Double bearing) { this.bearing = bearing; return this; }

        public Builder pitch(Double pitch) { this.pitch = pitch; return this; }

        public CameraOptions build() { return new CameraOptions(center, zoom, bearing, pitch); }
    }
}
