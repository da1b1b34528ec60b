/*
 * Collects the setup view model's events through a CollectAction that wraps the given callback.
 */
package app.routetest

import app.callback.ResultCallback
import app.ui.compose.CollectAction
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel

private suspend fun RouteTestSetupViewModel.collectSetupState(callback: ResultCallback) {
    eventFlow.collect(CollectAction(2, callback))
}
