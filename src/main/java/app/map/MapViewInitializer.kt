/*
 * Sets up a MapView each time it is invoked. It reapplies the logo, attribution, scale bar and
 * compass settings on every call. Only on the first call, as tracked by the shared
 * initializedState, it caps zoom at 19 and adds a click listener. On that call it also loads
 * styleUrl with globe projection, atmosphere, a missing-image listener and any styleBuilder
 * additions, passing BuildingLayerAdder to loadStyle. Because the flag lives in the caller's
 * MutableState, a fresh state with false runs the one-time setup again.
 */
package app.map

import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.extension.style.atmosphere.generated.atmosphere
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName
import com.mapbox.maps.extension.style.projection.generated.projection
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import ek.f_2
import app.livemap.MapSettingsLambda

class MapViewInitializer(
    val initializedState: androidx.compose.runtime.MutableState<Boolean>,
    val styleUrl: String,
    val clickHandler: f_2,
    val styleBuilder: ((StyleExtensionImpl.Builder) -> Unit)?,
    val retryCount: Int?
) : (MapView) -> Unit {
    override fun invoke(view: MapView) {
        // Map content is clipped to the view's outline, so a rounded background shape also rounds
        // the map.
        view.clipToOutline = true

        view.logo.updateSettings(MapSettingsLambda.ENABLE_LOGO)

        view.attribution.updateSettings(MapSettingsLambda.ENABLE_ATTRIBUTION)

        view.scalebar.updateSettings(MapSettingsLambda.DISABLE_SCALE_BAR)

        view.compass.updateSettings(MapSettingsLambda.DISABLE_COMPASS)

        // Einmalige Initialisierung
        if (!initializedState.value!!) {
            // The flag is set before the setup steps, so if one of them throws, the flag stays
            // true and setup is not repeated on the next call.
            initializedState.value = true

            val mapboxMap = view.getMapboxMap()

            // Maximale Zoomstufe einstellen
            val boundsOptions = CameraBoundsOptions.Builder()
                .maxZoom(19.0)
                .build()
            mapboxMap.setBounds(boundsOptions)

            mapboxMap.addOnMapClickListener(
                MapClickListener(mapboxMap, clickHandler)
            )

            // BuildingLayerAdder, built from retryCount and the view, is the second argument to
            // loadStyle, next to the style description built in the block.
            mapboxMap.loadStyle(
                style(styleUrl) {
                    +projection(ProjectionName.GLOBE)

                    +atmosphere(androidx.navigation.compose.MapStyleLambda(1, view.context))

                    // This listener is registered while the style block runs, before the style is
                    // loaded.
                    mapboxMap.addOnStyleImageMissingListener(
                        StyleImageMissingListener(view, mapboxMap)
                    )

                    // A null styleBuilder adds nothing; a non-null one runs after projection and
                    // atmosphere have been added.
                    styleBuilder?.invoke(this)
                },
                BuildingLayerAdder(retryCount, view)
            )
        }
    }
}
