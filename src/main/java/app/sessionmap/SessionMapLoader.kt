/*
 * Collects the view model's sites within the given coroutine scope and turns each emission into a
 * List. It passes each list to a ListCollector built from the stored points, the producer scope
 * and 0, then clears the loading flag.
 */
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
) : suspend (CoroutineScope) -> Unit {
    /** The form the session map's start launches: a coroutine block with no completion yet. */
    constructor(
        viewModel: SessionMapViewModel,
        points: List<MeasurementPoint>,
        scope: ProducerScope<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, points, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) = load(coroutineScope)

    suspend fun load(coroutineScope: CoroutineScope) {
        viewModel.collectSites(coroutineScope).toFlow().map { sites ->
            sites.toList()
        }.collect(ListCollector(points, scope, 0))
        // This is reached only after the sites collection returns normally, so a flow that never
        // completes or throws leaves loading set.
        viewModel.setLoading(false)
    }
}
