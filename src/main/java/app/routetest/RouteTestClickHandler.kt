package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/**
 * A route test dialog's confirm click. Constructor order picks what is cleared, as in
 * ResetFlagThenRun: (onAction, viewModel) runs the action and then clears the saved flag;
 * (viewModel, onAction) clears the stopped flag and then runs the action.
 */
class RouteTestClickHandler : () -> Unit {
    private val clearsStopped: Boolean
    private val viewModel: RouteTestExecutionViewModel
    private val onAction: () -> Unit

    constructor(onAction: () -> Unit, viewModel: RouteTestExecutionViewModel) {
        clearsStopped = false
        this.onAction = onAction
        this.viewModel = viewModel
    }

    constructor(viewModel: RouteTestExecutionViewModel, onAction: () -> Unit) {
        clearsStopped = true
        this.viewModel = viewModel
        this.onAction = onAction
    }

    override fun invoke() {
        if (clearsStopped) {
            viewModel.stoppedState.value = false
            onAction()
        } else {
            onAction()
            viewModel.savedState.value = false
        }
    }
}
