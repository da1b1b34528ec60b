// Stand-in for the map SDK (com.mapbox.maps.MapProvider): its result callback bodies, which only keep the last result.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public final class MapProvider {
    public static volatile Expected lastResult;

    private MapProvider() {}

    public static void a(Expected result) { lastResult = result; }

    public static void c(Expected result) { lastResult = result; }
}
