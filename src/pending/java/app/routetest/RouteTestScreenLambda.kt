/*
 * Chooses the route test screen by kind: nonzero renders RouteTestResults and zero renders
 * RouteTestContent. Both get the same back callback, setup view model and changed value.
 */
package app.routetest

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel

internal class RouteTestScreenLambda(
    private val kind: Int,
    private val onBack: () -> Unit,
    private val viewModel: RouteTestSetupViewModel,
    private val changed: Int
) {
    @Composable
    fun renderContent() {
        if (kind != 0) {
            RouteTestResults(onBack = onBack, viewModel = viewModel, changed = changed)
        } else
        {
            RouteTestContent(onBack = onBack, viewModel = viewModel, changed = changed)
        }
    }
}
