package app.routetest

import chart.EmptyHeader
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RouteTestSetupViewModel.resetTestStateAction() {
    // Sends the empty header to signal a reset to event listeners.
    eventChannel.send(EmptyHeader.instance)
}

/**
 * The reset as the coroutine body that the setup screen launches in the view model's scope when its
 * base route is blank: ResetTestStateAction(viewModel, null).
 */
class ResetTestStateAction(
    private val viewModel: RouteTestSetupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetTestStateAction()
    }
}
