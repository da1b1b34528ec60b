// Stand-in for the map SDK (com.mapbox.maps.RenderedQueryGeometry): the screen point to query at.
package com.mapbox.maps;

public final class RenderedQueryGeometry {
    private final ScreenCoordinate screenCoordinate;

    public RenderedQueryGeometry(ScreenCoordinate screenCoordinate) {
        this.screenCoordinate = screenCoordinate;
    }

    public ScreenCoordinate getScreenCoordinate() { return screenCoordinate; }
}
