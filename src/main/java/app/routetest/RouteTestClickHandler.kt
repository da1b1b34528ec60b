package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/**
 * A route test dialog's confirm click: a ResetFlagThenRun, its kind picked by the
 * constructor order. (onAction, viewModel) runs the action and then clears the saved flag (kind 0);
 * (viewModel, onAction) clears the stopped flag and then runs the action (kind 1).
 */
class RouteTestClickHandler : () -> Unit {
    private val action: ResetFlagThenRun

    constructor(onAction: () -> Unit, viewModel: RouteTestExecutionViewModel) {
        action = ResetFlagThenRun(0, viewModel, onAction)
    }

    constructor(viewModel: RouteTestExecutionViewModel, onAction: () -> Unit) {
        action = ResetFlagThenRun(1, viewModel, onAction)
    }

    override fun invoke() = action()
}
