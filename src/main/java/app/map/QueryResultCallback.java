/*
 * Receives the outcome of a rendered-feature query started by MapClickListener. It forwards the
 * features it found, together with the map and the clicked point, to the callback it was built
 * with, then logs a debug entry.
 */
package app.map;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryFeaturesCallback;

import java.util.List;
import java.util.Objects;

import functions.ComposableScoped;
import logging.LoggerHolder;
import logs.Logger;
import speedtest.ui2.Intrinsics;

public final class QueryResultCallback implements QueryFeaturesCallback {
    public final ComposableScoped callback;
    public final MapboxMap map;
    public final Point point;
    public final List layerIds;

    public QueryResultCallback(ComposableScoped callback, MapboxMap map, Point point, List layerIds) {
        this.callback = callback;
        this.map = map;
        this.point = point;
        this.layerIds = layerIds;
    }

    @Override
    public final void run(Expected expected) {
        Intrinsics.checkNotNullParameter(expected, "it");
        // getValue yields null when the query failed, and in that case nothing is forwarded or
        // logged.
        final List features = (List) expected.getValue();
        if (features != null) {
            ComposableScoped callback = this.callback;
            // A null callback skips the forwarding, but the debug entry is still written.
            if (callback != null) {
                callback.onFeaturesQueried(map, point, features);
            }
            Logger logger = LoggerHolder.instance;
            features.size();
            Objects.toString(layerIds);
            Object[] objArr = new Object[0];
            logger.getClass();
            logger.debug(objArr);
        }
    }
}
