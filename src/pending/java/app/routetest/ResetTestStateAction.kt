package app.routetest

import chart.EmptyHeader
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel

internal suspend fun RouteTestSetupViewModel.resetTestStateAction() {
    // Sends the empty header to signal a reset to event listeners.
    eventChannel.send(EmptyHeader)
}
