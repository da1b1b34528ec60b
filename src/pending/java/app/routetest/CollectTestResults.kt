package app.routetest

import app.filter.SelectedFlow
import app.sessionmap.ListCollector
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import kotlinx.coroutines.channels.ProducerScope

private suspend fun RouteTestCompletedViewModel.collectTestResults(scope: ProducerScope<Any>) {
    val list = mutableListOf<Any>()
    // Results accumulate into a fresh list local to this call.
    SelectedFlow(resultFlow(scope).asUpdateFlow(), 22).collect(ListCollector(list, scope, 3))
}
