package app.livemap

import app.route.RouteScope
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the live map's sources into the queue it shares with the other source on the
 * same channel flow, then sends what the queue holds on, oldest first, so the flow sees the test
 * points (kind 2) and the analyzer results (kind 3) in the order they arrived.
 */
class QueueCollector(
    val queue: ConcurrentLinkedQueue<Any?>,
    val scope: RouteScope,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        queue.add(value)
        while (true) {
            val next = queue.poll() ?: break
            scope.send(next)
        }
    }
}
