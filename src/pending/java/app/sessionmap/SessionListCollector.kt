package app.sessionmap

import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.measurement.MeasurementPoint
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.map

internal class SessionListCollector(
    private val viewModel: SessionMapViewModel,
) {
    suspend fun collect(scope: ProducerScope<*>) {
        // A fresh list is used on each call, so points from earlier calls are not carried over.
        val collected = ArrayList<MeasurementPoint>()
        viewModel.collectServicePoints(scope).toFlow()
            .map { points -> points.toList() }
            .collect(ListCollector(collected, scope, 1))
    }
}
