package app.routetest

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/**
 * A route test dialog button's click on the view model's stop and save flags, in the argument order
 * its callers use: a ToggleFlagAction of kind [code] (0 and 1 clear saved, 2 and 3
 * clear stopped, 4 sets stopped, any other code sets saved).
 */
class RouteTestViewModelAction(
    private val viewModel: RouteTestExecutionViewModel,
    private val code: Int
) : () -> Unit {
    override fun invoke() = ToggleFlagAction(code, viewModel)()
}
