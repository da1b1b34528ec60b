/*
 * Acts as a Compose disposable-effect body: it asks the map for its style with a listener that
 * adds a persistent layer, then returns a dispose result built from the same map view and layer
 * info.
 */
package app.map

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.view.MapDisposeResult
import com.mapbox.maps.MapView
import layers.LayerInfo

class DisposableMapEffect(
    private val mapView: MapView,
    private val layerInfo: LayerInfo,
    private val layerId: String?,
    private val sourceId: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // getStyle may call the listener only after the style finishes loading, so the layer can
        // appear after invoke has already returned its result.
        mapView.getMapboxMap()
            .getStyle(
                LayerPersistListener(
                    layerInfo = layerInfo,
                    hasPersistentLayer = layerId,
                    disposableScope = p1,
                    mapView = mapView,
                    sourceId = sourceId,
                ),
            )
        return MapDisposeResult(mapView, 14, layerInfo)
    }

}
