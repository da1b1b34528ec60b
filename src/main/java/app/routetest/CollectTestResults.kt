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

/** Body of the completed route's summary flow (a channel flow): gathers the test results into its producer. */
class CollectTestResults(
    private val viewModel: RouteTestCompletedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) = viewModel.collectTestResults(scope)
}
