// Stand-in for the map SDK (com.mapbox.maps.FetchTileFunctionCallback).
package com.mapbox.maps;

public interface FetchTileFunctionCallback {
    void run(CanonicalTileID tileID);
}
