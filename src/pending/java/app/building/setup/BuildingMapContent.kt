/*
 * Fills a styled map with the building setup content. It moves the camera when the chosen building
 * or the map view changes, and registers one gesture listener on the map view. It puts a marker on
 * every building that has coordinates. On top of the map it lays out the building details along
 * the top edge, and along the bottom a pin, the location puck, a spacer and the animated options
 * panel for the chosen building. The constructor values are passed straight on to the child
 * content objects. invoke keeps no state of its own except the remembered listener and the
 * per-item coordinates.
 */
package app.building.setup

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.floor.BuildingSetupItem
import buildingmap.MapMarker
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.gestures.gestures
import com.bralatro.surveyor.network.internet.speedtest.R
import location.SiteLocation
import mapcontent.PuckContent
import mapui.LocalMapView
import mapui.StyledMapScope
import theme.Dimens

class BuildingMapContent(
    private val building: BuildingSetupItem?,
    private val buildings: List<BuildingSetupItem>,
    private val onBuildingClick: (BuildingSetupItem) -> Unit,
    private val changed: Int,
    private val detailsEnabled: Boolean,
    private val detailsText: String,
    private val onDetailsChange: (String) -> Unit,
    private val pinLocation: SiteLocation?,
    private val onOptionClick: (Any?) -> Unit,
    private val optionsState: MutableState<Any?>,
    private val density: k2.b_2,
    private val onOptionsDismiss: () -> Unit,
    private val optionsEnabled: Boolean,
    private val onOptionChange: (Any?) -> Unit,
    private val changed1: Int
) {
    
    @Composable
    operator fun invoke(
        scope: StyledMapScope
    ) {
        // The map view can be null. Then the camera effect still gets a null view, and gesture
        // registration is skipped. The LaunchedEffect restarts whenever building or mapView
        // changes.
        val mapView = LocalMapView.current as MapView?
        
        LaunchedEffect(
            building, mapView, BuildingCameraEffect(mapView, building, null)
        )
        
        // remember has no keys here, so the listener built from the first onBuildingClick is kept
        // for as long as this call stays in composition.
        val clickListener = remember { MapGestureListener(s1.u0_2(7, onBuildingClick)) }
        
        if (mapView != null) {
            mapView.getMapboxMap()
            // These registrations run when the map view enters composition and are removed when it
            // leaves; the same remembered listener is handed to the map, scale and move gesture callbacks.
            DisposableEffect(mapView) {
                mapView.gestures.addOnMapClickListener(clickListener)
                mapView.gestures.addOnScaleListener(clickListener)
                mapView.gestures.addOnMoveListener(clickListener)
                // onDispose removes the same listener instance. It also runs when the mapView key
                // changes, before the listener is registered on the new view.
                onDispose {
                    mapView.gestures.removeOnMapClickListener(clickListener)
                    mapView.gestures.removeOnScaleListener(clickListener)
                    mapView.gestures.removeOnMoveListener(clickListener)
                }
            }
        }
        
        // Markers follow the list order. Each coordinate is remembered with the item as key, so it
        // is read again only when the item changes.
        buildings.forEach { item ->
            val latitude = remember(item) { item.latitude }
            // A building with a null latitude or a null longitude gets no marker.
            if (latitude != null) {
                val longitude = remember(item) { item.longitude }
                if (longitude != null) {
                    // The building's coordinates are turned into a SiteLocation for the marker.
                    val coordinate = SiteLocation.newBuilder().setLatitude(latitude)
                        .setLongitude(longitude)
                        .build()
                    // Each marker's click closure captures its own item, so tapping it passes that
                    // building to onBuildingClick.
                    MapMarker(
                        R.drawable.ic_map_building, coordinate, BuildingMarkerClick(onBuildingClick, item, 0)
                    )
                }
            }
        }

        // The Box fills the map area, and its children are stacked on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The details content goes at the top centre and receives the chosen building, the
            // click callback and the details text handlers.
            com.bumptech.glide.d_2.h(
                Modifier.align(Alignment.TopCenter),
                content = composableLambda(
                    currentComposer, 150222048, true,
                    BuildingDetailsContent(building, onBuildingClick, changed, detailsEnabled, detailsText, onDetailsChange)
                )
            )
            // The bottom column centres the pin, puck, spacer and options panel horizontally.
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The pin marker uses the separately passed pinLocation, not the chosen building's
                // coordinates.
                MapMarker(R.drawable.ic_map_pin, pinLocation)
                // Enable location puck
                scope.LocationPuck(
                    PuckBearingSource.HEADING,
                    composableLambda(currentComposer, -736692463, true, PuckContent(17, this))
                )
                // The spacer separates the puck from the options panel.
                Spacer(Modifier.height(Dimens.spacerHeight))
                // The content animates whenever the chosen building changes, including when it
                // changes to or from null.
                AnimatedContent(
                    targetState = building,
                    label = "Selected Building Options",
                    content = composableLambda(
                        currentComposer, -1038867755, true,
                        BuildingOptionsContent(
                            onOptionClick, optionsState, density, onOptionsDismiss, changed, optionsEnabled, onOptionChange, changed1
                        )
                    )
                )
            }
        }
    }
    
}
