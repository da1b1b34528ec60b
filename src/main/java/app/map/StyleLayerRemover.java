/*
 * Once the map style has loaded, logs a debug entry and removes the style layer whose id is held
 * by the given LayerInfo.
 */
package app.map;

import com.mapbox.maps.Style;

import layers.LayerInfo;
import logging.LoggerHolder;
import logs.Logger;
import speedtest.ui2.Intrinsics;

public final class StyleLayerRemover implements Style.OnStyleLoaded {
    public final LayerInfo layerHolder;

    public StyleLayerRemover(LayerInfo layerHolder) {
        this.layerHolder = layerHolder;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        Logger logger = LoggerHolder.instance;
        final LayerInfo layerInfo = layerHolder;
        layerInfo.getLayerId();
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.debug(objArr);
        // This runs only from the style-loaded callback, so the style passed in is one that has
        // finished loading.
        style.removeStyleLayer(layerInfo.getLayerId());
    }
}
