package app.routetest

import app.testing2.IndexedTask
import chart.IndexedHeader
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/**
 * Sends the task's index as a header event so collectors of the event channel can react.
 */
internal suspend fun RouteTestExecutionViewModel.startTestAction(task: IndexedTask) {
    eventChannel.send(IndexedHeader(task.index))
}
