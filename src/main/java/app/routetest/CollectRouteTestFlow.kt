/*
 * Runs two collections that share one concurrent queue and producer scope. resultQueueDrain runs
 * in a child coroutine on Dispatchers.IO, while the caller's coroutine collects the result flow.
 */
package app.routetest

import app.filter.SelectedFlow
import app.livemap.QueueCollector
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

private suspend fun RouteTestExecutionViewModel.collectRouteTestFlow(scope: ProducerScope<Any?>) {
    // A concurrent queue is used because both collections run at once on different coroutines.
    val queue = ConcurrentLinkedQueue<Any?>()
    // Drains the queued results alongside the main collection
    scope.launch(Dispatchers.IO) {
        resultQueueDrain(queue, scope)
    }
    SelectedFlow(resultFlow(scope).asUpdateFlow(), 25).collect(QueueCollector(queue, scope, 6))
}
