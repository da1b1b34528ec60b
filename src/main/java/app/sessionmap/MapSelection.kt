package app.sessionmap

import app.measurement.MeasurementPoint
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import kotlinx.coroutines.CoroutineScope
import points.MapPoint
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.map.sites.MapClickEvent

/**
 * The measured point as the map selects it: its uid, place, time and type; null when it has no
 * uid, no place or no time.
 */
fun MeasurementPoint.toSelection(): MapPoint? {
    val id = uid ?: return null
    val latitude = location?.lat ?: return null
    val longitude = location?.lon ?: return null
    val timestamp = time ?: location?.time ?: return null
    return MapPoint(id, latitude.toDouble(), longitude.toDouble(), timestamp, false, type ?: "collection")
}

/**
 * The selection of [point] on the map (app.map.sites.MapSelectionLambda: the point's card, the
 * step-through overlay and the selected point) as the block a coroutine launch runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun MapSelectionLambda(viewModel: NetworkMapViewModel, point: MapPoint): suspend CoroutineScope.() -> Unit =
    app.map.sites.MapSelectionLambda(viewModel, point, null) as suspend CoroutineScope.() -> Unit

/** The session map's taps on its points, as its point selection sends them. */
internal val SessionMapViewModel.pointsState: MutableSharedFlow<MapClickEvent>
    get() = mapClicks
