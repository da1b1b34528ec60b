/*
 * Replaces every feature of the GeoJSON source registered in a Mapbox style under sourceId.
 * update() does nothing when no such GeoJSON source exists.
 */
package map.geojson

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

class GeoJsonFeaturesUpdate(
    val style: Style,
    val sourceId: String,
    val features: List<Feature>
) {
    fun update(){
        style
            .getSourceAs<GeoJsonSource>(sourceId)
            ?.featureCollection(FeatureCollection.fromFeatures(features))
    }
}
