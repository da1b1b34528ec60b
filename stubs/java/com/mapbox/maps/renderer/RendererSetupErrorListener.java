// Stand-in for the map SDK (com.mapbox.maps.renderer.RendererSetupErrorListener).
package com.mapbox.maps.renderer;

public interface RendererSetupErrorListener {
    void onError(RendererError error, String message);
}
