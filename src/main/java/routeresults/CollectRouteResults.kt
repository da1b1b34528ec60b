package routeresults

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

/**
 * Body of the completed route's results flow: the site updates are gathered into one list and the
 * whole list is sent after each update; loading clears once the sites stop coming.
 */
class CollectRouteResults(
    private val viewModel: RouteTestCompletedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val items = ArrayList<Any?>()
        for (sites in viewModel.collectSites(scope)) {
            items.addAll(sites)
            scope.send(items.toList())
        }
        viewModel.setLoading(false)
    }
}
