/*
 * Turns a map click into an asynchronous query for rendered features on four fixed layers at the
 * clicked spot. The answer goes to a QueryResultCallback, which passes it on to the stored
 * callback.
 */
package app.map;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

import java.util.List;

import collections.ActivityUtils;
import functions.ComposableScoped;
import speedtest.ui2.Intrinsics;

public final class MapClickListener implements OnMapClickListener {
    public final MapboxMap map;
    public final ComposableScoped callback;

    public MapClickListener(MapboxMap map, ComposableScoped callback) {
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final boolean onMapClick(Point point) {
        Intrinsics.checkNotNullParameter(point, "point");
        String[] strArr = {"sites-layer", "signal-points-layer", "test-results-layer", "clustered-signal-points-layer"};
        List layerIds = ActivityUtils.listOf(strArr);
        MapboxMap map = this.map;
        // The geographic point is converted to a screen pixel because rendered-feature queries
        // work in screen space.
        RenderedQueryGeometry queryGeometry = new RenderedQueryGeometry(map.pixelForCoordinate(point));
        RenderedQueryOptions renderedQueryOptions = new RenderedQueryOptions(layerIds, null);
        ComposableScoped callback = this.callback;
        map.queryRenderedFeatures(queryGeometry, renderedQueryOptions, new QueryResultCallback(callback, map, point, layerIds));
        // Returning false leaves the click unconsumed, so other click listeners on the map still
        // receive it.
        return false;
    }
}
