/*
 * Sets one of two flags by kind. Kinds 0 and 1 clear savedState, 2 and 3 clear stoppedState, 4
 * sets stoppedState, and any other kind sets savedState.
 */
package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

internal class ToggleFlagAction(
    private val kind: Int,
    private val viewModel: RouteTestExecutionViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.savedState.value = false
            2, 3 -> viewModel.stoppedState.value = false
            4 -> viewModel.stoppedState.value = true
            else -> viewModel.savedState.value = true
        }
    }
}
