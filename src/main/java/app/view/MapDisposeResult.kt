package app.view

import androidx.compose.runtime.DisposableEffectResult
import app.map.StyleLayerRemover
import app.map.StyleSourceRemover
import com.mapbox.maps.MapView
import layers.LayerInfo
import sources.MapLayerSpec

/**
 * What a map effect undoes when it leaves the composition: kind 14 removes the layer of a
 * [LayerInfo], kind 15 the source of a [MapLayerSpec], each once the style is loaded.
 */
class MapDisposeResult(
    private val mapView: MapView,
    private val kind: Int,
    private val target: Any,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            14 -> mapView.getMapboxMap().getStyle(StyleLayerRemover(target as LayerInfo))
            15 -> mapView.getMapboxMap().getStyle(StyleSourceRemover(target as MapLayerSpec))
        }
    }
}
