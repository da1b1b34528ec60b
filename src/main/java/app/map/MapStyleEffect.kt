/*
 * Disposable-effect body that requests the map's style with a listener built from the layer spec,
 * then returns a dispose result for the map view and that spec.
 */
package app.map

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.view.MapDisposeResult
import com.mapbox.maps.MapView
import maplayers.MapLayerSpec

class MapStyleEffect(
    private val mapView: MapView,
    private val layerSpec: MapLayerSpec,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        mapView
            .getMapboxMap()
            .getStyle(com.mapbox.maps.b_2(3, layerSpec))
        return MapDisposeResult(mapView, 15, layerSpec)
    }
}
