/*
 * Feeds the view model's site updates into the given item list and producer, then turns loading
 * off.
 */
package app.routetest

import app.filter.SelectedFlow
import app.sessionmap.ListCollector
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

private suspend fun RouteTestCompletedViewModel.collectCompletionState(
    items: List<Any>,
    producer: ProducerScope<Any>,
    scope: CoroutineScope
) {
    val flows = collectSites(scope).asUpdateFlow()
    SelectedFlow(flows, 21).collect(ListCollector(items, producer, 2))
    // Reached only once collect returns normally.
    setLoading(false)
}
