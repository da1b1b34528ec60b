package app.routetest

import app.testing2.IndexedTask
import chart.IndexedHeader
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the task's index as a header event so collectors of the event channel can react.
 */
internal suspend fun RouteTestExecutionViewModel.startTestAction(task: IndexedTask) {
    eventChannel.send(IndexedHeader(task.index))
}

/**
 * The start as the coroutine body that the route test's task listener launches in the view model's
 * scope when a task starts: StartTestAction(viewModel, task, null).
 */
class StartTestAction(
    private val viewModel: RouteTestExecutionViewModel,
    private val task: IndexedTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startTestAction(task)
    }
}
