/*
 * Reads a queried map feature's type and signal_point_uid string properties and emits them as a
 * MapClickEvent on the view model's pointsState.
 */
package app.sessionmap

import com.mapbox.maps.QueriedFeature
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.map.sites.MapClickEvent
import kotlinx.coroutines.CoroutineScope

internal class SignalPointSelection(
    private val feature: QueriedFeature,
    private val viewModel: SessionMapViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val uid = feature.feature.getStringProperty("signal_point_uid")
        val type = feature.feature.getStringProperty("type")
        // Each !! throws if that property is absent.
        viewModel.pointsState.emit(MapClickEvent(type!!, uid!!))
    }
}
