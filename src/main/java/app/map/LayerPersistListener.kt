/*
 * Adds a persistent layer to a style once it has loaded, creating the layer from the layer info
 * with the map view's context and the given source id.
 */
package app.map

import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addPersistentLayer
import layers.LayerInfo
import logging.LoggerHolder

class LayerPersistListener(
    private val layerInfo: LayerInfo,
    private val hasPersistentLayer: String?,
    private val disposableScope: DisposableEffectScope,
    private val mapView: MapView,
    private val sourceId: String,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(p0: Style) {
        layerInfo.layerName()
        LoggerHolder.logger.log()
        // The same layer is created and added whether or not the id is null; layers added as
        // persistent are kept by the Mapbox extension across style changes.
        hasPersistentLayer?.also {
            p0.addPersistentLayer(
                layerInfo.createLayer(
                    mapView.getContext(),
                    sourceId,
                ),
            )

        } ?: p0.addPersistentLayer(
            layerInfo.createLayer(
                mapView.getContext(),
                sourceId,
            ),

        )
    }

}
