/*
 * Once the map style has loaded, logs a debug entry and removes the style source whose id is held
 * by the given MapLayerSpec.
 */
package app.map;

import com.mapbox.maps.Style;

import logging.LoggerHolder;
import logs.Logger;
import sources.MapLayerSpec;
import speedtest.ui2.Intrinsics;

public final class StyleSourceRemover implements Style.OnStyleLoaded {
    public final MapLayerSpec sourceHolder;

    public StyleSourceRemover(MapLayerSpec sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        Logger logger = LoggerHolder.instance;
        final MapLayerSpec mapLayerSpec = sourceHolder;
        mapLayerSpec.getSourceId();
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.debug(objArr);
        // Layers that draw from this source are not touched here; StyleLayerRemover removes layers
        // separately.
        style.removeStyleSource(mapLayerSpec.getSourceId());
    }
}
