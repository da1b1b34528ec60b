/*
 * Runs the action with a flag reset around it. A nonzero kind clears stoppedState before the
 * action, and zero clears savedState after it.
 */
package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

internal class ResetFlagThenRun(
    private val kind: Int,
    private val viewModel: RouteTestExecutionViewModel,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            viewModel.stoppedState.value = false
            action()
        } else {
            action()
            viewModel.savedState.value = false
        }
    }
}
