/*
 * Builds a Mapbox MapView inside Compose and ties its camera, padding, style and overlays to
 * composition state. MapContent picks a starting camera from the caller, the saved state or the
 * last known location. It creates the view once and passes it to effects that apply padding and
 * style, and to AndroidView for display. It also exposes the view through
 * MapCompositionLocals.localMapView so overlay composables can draw on it. addSource and
 * bindEvents attach work once per view, and flyToPoint moves the camera to a coordinate.
 */
package app.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.bralatro.datacollectorlib.NetworkStateRepository
import app.filter.MapStyle
import app.sources.MapDataSource
import com.bralatro.datacollectorlib.locationSource

@Composable
fun MapContent(
    modifier: Modifier = Modifier,
    mapStyle: MapStyle,
    padding: PaddingValues = PaddingValues(),
    options: CameraOptions? = null,
    onMapReady: OneArgFunction? = null,
    content: ComposableScoped? = null,
    overlay: ComposableScoped? = null
) {
    // Caller options win. Otherwise the camera centres on the last known location at zoom 12, or
    // at longitude 0, latitude 0 and zoom 1 when no location is known.
    val defaultOptions = if (options != null) {
        options
    } else {
        val location = NetworkStateRepository.getInstance()?.locationSource?.lastKnownLocation
        val longitude = location?.longitude
        val latitude = location?.latitude
        val hasLocation = location != null && longitude != null && latitude != null

        CameraOptions.Builder()
            .center(
                Point.fromLngLat(
                    longitude ?: 0.0,
                    latitude ?: 0.0
                )
            )
            .zoom(if (hasLocation) 12.0 else 1.0)
            .build()
    }

    val context = LocalContext.current
    // Saved camera state: latitude, longitude, zoom, bearing and pitch
    val boundsLeft = rememberSaveable { mutableStateOf<Double?>(null) }

    val boundsRight = rememberSaveable { mutableStateOf<Double?>(null) }
    val boundsBottom = rememberSaveable { mutableStateOf<Double?>(null) }
    val boundsTop = rememberSaveable { mutableStateOf<Double?>(null) }
    val boundsMap = rememberSaveable { mutableStateOf<Double?>(null) }
    var cameraOptions = defaultOptions
    // Only boundsLeft is checked, so the restore assumes all five values were saved together.
    // boundsRight becomes the longitude and boundsLeft the latitude. Zoom, bearing and pitch come
    // from boundsBottom, boundsTop and boundsMap in that order.
    if (boundsLeft.value != null) {
        cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(boundsRight.value!!, boundsLeft.value!!))
            .zoom(boundsBottom.value!!)
            .bearing(boundsTop.value!!)
            .pitch(boundsMap.value!!)
            .build()
    }
    val initOptions = MapInitOptions(
        context = context,
        cameraOptions = cameraOptions
    )
    val mapView = remember { MapView(context, initOptions) }
    // produceState reads initialValue only on the first composition. The MapView above is built once
    // and kept across recompositions.
    val mapViewState = produceState<MapView?>(initialValue = mapView) {
        MapViewInitializer(boundsLeft, boundsRight, boundsBottom, boundsTop, boundsMap)
    }
    // This runs on every recomposition, so the compass stays off.
    mapViewState.value?.compass?.enabled = false
    val currentMapView = mapViewState.value
    val initialized = remember { mutableStateOf(false) }
    val density = LocalDensity.current

    // Padding is turned into pixels with the current density, e.g. 16.dp of top padding at density
    // 2.5 gives 40f. It is recomputed only when padding changes.
    val startPadding = remember(padding) {
        with(density) { padding.calculateTopPadding().toPx() }
    }
    val endPadding = remember(padding) {
        with(density) { padding.calculateBottomPadding().toPx() }
    }
    // Padding is applied again whenever the view or either pixel value changes.
    LaunchedEffect(currentMapView, startPadding, endPadding) {
        StyleLoadCoroutine(currentMapView, startPadding, endPadding)
    }

    // Neither value is keyed, so both keep what the first mapStyle gave. The effect below is keyed
    // on mapStyle and restarts when the style changes.
    val styleUri = remember { com.bumptech.glide.c_2.u1(mapStyle) }
    val zoomLevel = remember { mapStyle.previewDrawable }
    // The factory runs once and hosts the remembered view. update runs on each recomposition and
    // shares the initialized flag with MapViewUpdater across calls.
    AndroidView(
        factory = { currentMapView!! },
        modifier = Modifier.fillMaxSize(),
        update = { view -> MapViewUpdater(view, initialized, styleUri, content, onMapReady, zoomLevel) }
    )
    LaunchedEffect(currentMapView, mapStyle) {
        MapStyleCoroutine(mapStyle, currentMapView)
    }

    // Overlay composables read currentMapView from this local; it is null while produceState holds
    // no view.
    CompositionLocalProvider(MapCompositionLocals.localMapView provides currentMapView) {
        MapOverlayContent(modifier, overlay)
    }
}

/**
 * The effect is keyed only on view, so new layerInfo, sourceId or layerId values do not re-run it
 * while the view stays the same.
 */
@Composable
fun addSource(
    view: MapView,
    layerInfo: LayerInfo,
    sourceId: String,
    layerId: String? = null
) {
    DisposableEffect(view) {
        DisposableMapEffect(view, layerInfo, layerId, sourceId)
    }
}

/**
 * Like addSource, this runs once per view, and its dispose step runs when the view changes or
 * leaves composition.
 */
@Composable
fun bindEvents(view: MapView, layerSpec: MapDataSource) {
    DisposableEffect(view) {
        MapStyleEffect(view, layerSpec)
    }
}

fun MapView.flyToPoint(latitude: Double?, longitude: Double?) {
    if (latitude == null || longitude == null) {
        return
    }

    // Idling the viewport plugin stops any active viewport state so it does not move the camera
    // during the flight.
    val plugin = getPlugin<ViewportPlugin>("MAPBOX_VIEWPORT_PLUGIN_ID")
    plugin?.idle()

    val mapboxMap = getMapboxMap()
    val zoom = mapboxMap.getCameraState().zoom
    // The camera only zooms in when needed. From zoom 10 the flight ends at 14, but from 16 the
    // zoom stays at 16 because a null zoom keeps the current one.
    val shouldSetZoom = zoom < 14.0
    val options = CameraOptions.Builder()
        .center(Point.fromLngLat(longitude, latitude))
        .zoom(if (shouldSetZoom) 14.0 else null)
        .build()
    mapboxMap.flyTo(options)
}
