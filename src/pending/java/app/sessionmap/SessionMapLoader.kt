package app.sessionmap

import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.measurement.MeasurementPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.map

internal class SessionMapLoader(
    private val viewModel: SessionMapViewModel,
    private val points: List<MeasurementPoint>,
    private val scope: ProducerScope<*>,
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        // Each emission from the site flow is copied to a list and handed to the collector with
        // index 0.
        viewModel.collectSites(coroutineScope).toFlow().map { sites ->
            sites.toList()
        }.collect(ListCollector(points, scope, 0))
        // Loading is cleared only after the site flow completes; a flow that never ends keeps
        // loading set.
        viewModel.setLoading(false)
    }
}
