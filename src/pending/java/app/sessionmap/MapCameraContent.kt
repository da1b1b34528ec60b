/*
 * Renders the session map through MapHelpers.MapContent and centres the camera on the current
 * measurement point when that point has both coordinates. The style-loaded callback starts the
 * view model. All drawn layers are delegated to SessionMapLayers, along with the cell, tutorial,
 * overlay, pin and route states, the callbacks and the flags.
 */
package app.sessionmap

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.cells.CellStateHolder
import layers.MetricLayer
import app.map.MapHelpers
import app.theme.LayoutDimens
import app.measurement.MeasurementPoint

@Composable
internal fun MapCameraContent(
    sessionState: State<MeasurementPoint?>,
    signalState: State<MetricLayer>,
    bottomPadding: MutableIntState, topPadding: MutableIntState,
    viewModel: SessionMapViewModel,
    cellState: CellStateHolder,
    tutorialState: State<*>,
    overlayState: State<*>,
    pinState: State<*>,
    routeState: State<*>,
    onCameraReady: () -> Unit,
    flags: Int,
    onSelect: () -> Unit
) {
    // Recomputed only when the session point changes. Both lat and lon must be non-null, otherwise
    // cameraOptions is null. For example, lat 52.5 and lon 13.4 give Point.fromLngLat(13.4, 52.5),
    // with longitude first, at zoom 12.
    val cameraOptions = remember(sessionState.value) {
        sessionState.value?.location?.let { loc ->
            loc.lat?.let { lat ->
                loc.lon?.let { lon ->
                    Pair(lat.toDouble(), lon.toDouble())
                }
            }
        }?.let { (lat, lon) ->
            CameraOptions.Builder()
                .center(Point.fromLngLat(lon, lat))
                .zoom(12.0)
                .build()
        }
    }
    // Padding adds the system bars, LayoutDimens.contentPadding on all four sides, and the
    // caller's top and bottom heights; reading intValue here means changing those ints recomposes
    // with the new padding.
    MapHelpers.MapContent(
        metricLayer = signalState.value,
        contentPadding = WindowInsets.systemBars
            .add(
                WindowInsets(
                    LayoutDimens.contentPadding,
                    LayoutDimens.contentPadding,
                    LayoutDimens.contentPadding,
                    LayoutDimens.contentPadding
                )
            )
            .add(WindowInsets(top = topPadding.intValue, bottom = bottomPadding.intValue))
            .asPaddingValues(),
        cameraOptions = cameraOptions,
        onStyleLoaded = { viewModel.onStart() },
        mapContent =  {
            SessionMapLayers(
                viewModel,
                cellState,
                tutorialState,
                overlayState,
                pinState,
                routeState,
                onCameraReady,
                flags,
                onSelect
            )
        }
    )
}
