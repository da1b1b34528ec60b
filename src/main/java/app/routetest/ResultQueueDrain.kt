/*
 * Collects resultFlowSource through a QueueCollector built on the given queue and producer scope,
 * which collectRouteTestFlow also hands to its own collector.
 */
package app.routetest

import app.filter.SelectedFlow
import app.livemap.QueueCollector
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.ConcurrentLinkedQueue

internal suspend fun RouteTestExecutionViewModel.resultQueueDrain(
    queue: ConcurrentLinkedQueue<Any?>,
    scope: ProducerScope<Any?>
) {
    SelectedFlow(resultFlowSource, 24).collect(QueueCollector(queue, scope, 5))
}
