package livemap

import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * Body of the live map's cell info flow: sends the sites of the current cells, the serving cell's
 * site first and then the neighbours' sites, each time the cells or the known sites change.
 */
class CellInfoFlowCollector(
    private val viewModel: LiveMapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        combine(viewModel.servingSite, viewModel.neighbourSites) { serving, neighbours ->
            listOfNotNull(serving) + neighbours
        }.collect { scope.send(it) }
    }
}
