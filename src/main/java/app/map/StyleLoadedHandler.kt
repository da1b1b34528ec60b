/*
 * Reacts to a loaded map style in one of four modes picked by kind, casting the three untyped
 * arguments differently in each mode. Mode 0 redraws link lines from the device to cell sites.
 * Mode 1 reloads the style when its URI differs and chains a mode-2 handler. Mode 2 replaces the
 * extruded building layer and sets the atmosphere. Any other kind launches a floor job on the main
 * dispatcher. Arguments whose types do not fit the mode fail the casts with ClassCastException.
 */
package app.map

import app.cellinfo.toTechnologyCode
import app.filter.MapStyle
import app.floor.report.SiteFloorJob
import app.measurement.Cell
import app.serializers.DetailedSite
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.atmosphere.generated.atmosphere
import com.mapbox.maps.extension.style.atmosphere.generated.setAtmosphere
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.fillExtrusionLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StyleLoadedHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                // The generic parts of these map casts are unchecked, so wrong key or value types
                // only fail later, when the entries are read.
                val neighborCells = first as Map<Cell, DetailedSite>
                val servingSites = second as Map<Cell, DetailedSite>
                val deviceLocation = third as Point

                // If the style has no source with this id, linkSource is null and the final update
                // is skipped.
                val linkSource = style.getSourceAs<GeoJsonSource>("active-links-source")

                val features = mutableListOf<Feature>()

                // Each entry becomes a two-point LineString from the device to the site, and
                // Point.fromLngLat takes longitude first. With 2 neighbor cells and 1 serving
                // site, the collection holds 3 lines, with the neighbors first.
                features.addAll(
                    neighborCells.map { (cell, site) ->
                        val linePoints =
                            listOf(
                                deviceLocation,
                                Point.fromLngLat(site.longitude, site.latitude),
                            )

                        Feature.fromGeometry(LineString.fromLngLats(linePoints)).apply {
                            addBooleanProperty("is_serving_link", false)
                            addNumberProperty("link_technology", cell.technology.toTechnologyCode())
                        }
                    },
                )

                features.addAll(
                    servingSites.map { (cell, site) ->
                        val linePoints =
                            listOf(
                                deviceLocation,
                                Point.fromLngLat(site.longitude, site.latitude),
                            )
                        Feature.fromGeometry(LineString.fromLngLats(linePoints)).apply {
                            addBooleanProperty("is_serving_link", true)
                            addNumberProperty("link_technology", cell.technology.toTechnologyCode())
                        }
                    },
                )

                // This replaces the whole collection, so links from an earlier call disappear, and
                // two empty maps clear the source.
                linkSource?.featureCollection(FeatureCollection.fromFeatures(features))
            }

            1 -> {
                val styleUrl = first as String
                val mapView = second as MapView
                val mapStyle = third as MapStyle

                // When the URI already matches, nothing is reloaded and the mode-2 work does not
                // run.
                if (style.getStyleURI() != styleUrl) {
                    // The current style is passed as first, so the mode-2 handler removes the
                    // building layer from it but adds the new layer to the freshly loaded style.
                    mapView.getMapboxMap().loadStyleUri(
                        styleUrl,
                        StyleLoadedHandler(2, style, mapStyle, mapView),
                    )
                }
            }

            2 -> {
                val target = first as Style
                val mapStyle = second as MapStyle
                val mapView = third as MapView

                val currentLayers = target.getStyleLayers().map { it.getId() }
                // Checking the id list first means removal is only attempted when the layer
                // exists.
                if (currentLayers.contains("building-layer")) {
                    target.removeStyleLayer("building-layer")
                }

                // A null colorResId leaves no building layer, but the atmosphere is still set.
                mapStyle.colorResId?.let { color ->
                    style.addLayer(
                        fillExtrusionLayer(
                            "building-layer",
                            "composite",
                            BuildingLayer(
                                color,
                                mapView.getContext(),
                            ),
                        ),
                    )
                }
                style.setAtmosphere(
                    atmosphere(androidx.navigation.compose.MapStyleLambda(1, mapView.getContext())),
                )
            }

            else -> {
                val scope = first as CoroutineScope
                val name = second as String
                val deviceLocations = third as List<*>
                // The job runs on the main dispatcher inside the caller's scope, so cancelling
                // that scope before it starts cancels it.
                scope.launch(Dispatchers.Main) {
                    SiteFloorJob(style, name, deviceLocations)
                }
            }
        }
    }
}
