// Stand-in for the map SDK (com.mapbox.maps.CameraBoundsOptions): limits on the camera; null leaves a limit unchanged.
package com.mapbox.maps;

/**
 * Unlike the SDK's CameraBoundsOptions, which can also hold a coordinate bounds box for the camera
 * center, this stub keeps only the zoom and pitch limits.
 */
public final class CameraBoundsOptions {
    private final Double maxZoom;
    private final Double minZoom;
    private final Double maxPitch;
    private final Double minPitch;

    private CameraBoundsOptions(Double maxZoom, Double minZoom, Double maxPitch, Double minPitch) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        this.maxPitch = maxPitch;
        this.minPitch = minPitch;
    }

    public Double getMaxZoom() { return maxZoom; }

    public Double getMinZoom() { return minZoom; }

    public Double getMaxPitch() { return maxPitch; }

    public Double getMinPitch() { return minPitch; }

    public static final class Builder {
        private Double maxZoom;
        private Double minZoom;
        private Double maxPitch;
        private Double minPitch;

        public Builder maxZoom(Double maxZoom) { this.maxZoom = maxZoom; return this; }

        public Builder minZoom(Double minZoom) { this.minZoom = minZoom; return this; }

        public Builder maxPitch(Double maxPitch) { this.maxPitch = maxPitch; return this; }

        public Builder minPitch(Double minPitch) { this.minPitch = minPitch; return this; }

        public CameraBoundsOptions build() { return new CameraBoundsOptions(maxZoom, minZoom, maxPitch, minPitch); }
    }
}
