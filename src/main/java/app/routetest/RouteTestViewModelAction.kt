package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/**
 * A route test dialog button's click on the view model's stop and save flags; the code picks the
 * flag as ToggleFlagAction's kind does: 0 and 1 clear saved, 2 and 3 clear stopped, 4 sets
 * stopped, any other code sets saved.
 */
class RouteTestViewModelAction(
    private val viewModel: RouteTestExecutionViewModel,
    private val code: Int
) : () -> Unit {
    override fun invoke() {
        when (code) {
            0, 1 -> viewModel.savedState.value = false
            2, 3 -> viewModel.stoppedState.value = false
            4 -> viewModel.stoppedState.value = true
            else -> viewModel.savedState.value = true
        }
    }
}
