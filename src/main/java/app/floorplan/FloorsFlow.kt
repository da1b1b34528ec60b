package app.floorplan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The floors query of [viewModel] as the floor list shows it: each list the query gives is stored
 * in the view model's floors before it goes on downstream (what StateCollector's case 4 does for
 * the same view model).
 */
class FloorsFlow(private val upstream: Flow<*>, private val viewModel: FloorListViewModel) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val list = value as List<Any?>?
            (viewModel.floors as kotlinx.coroutines.flow.n1_2<Any?>).j(list)
            collector.emit(list)
        }
    }
}
