/*
 * Collects the view model's service points within the producer scope. It turns each emission into
 * a List and feeds it to a ListCollector built with that same scope and the value 1.
 */
package app.sessionmap

import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.measurement.MeasurementPoint
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.map

class SessionListCollector(
    private val viewModel: SessionMapViewModel,
) : suspend (ProducerScope<Any?>) -> Unit {
    constructor(viewModel: SessionMapViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: ProducerScope<Any?>) = collect(scope)

    suspend fun collect(scope: ProducerScope<*>) {
        // A new empty list on each call, handed only to the ListCollector.
        val collected = ArrayList<MeasurementPoint>()
        viewModel.collectServicePoints(scope).toFlow()
            .map { points -> points.toList() }
            .collect(ListCollector(collected, scope, 1))
    }
}
