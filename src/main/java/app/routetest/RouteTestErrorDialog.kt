/*
 * Shows a route name error only while the setup view model is not ready. A nonzero page shows the
 * error text, and page zero shows an error-tinted icon.
 */
package app.routetest

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel
import com.bralatro.surveyor.network.internet.speedtest.R

internal class RouteTestErrorDialog(
    private val page: Int,
    private val viewModel: RouteTestSetupViewModel
) {
    @Composable
    fun renderError() {
        if (page != 0) {
            if (!(viewModel.isReady.value)) {
                val station = androidx.compose.ui.res.stringResource(R.string.route_test_name_error)
                Text(station)
            }
        } else {
            if (!(viewModel.isReady.value)) {
                // The icon's content description is a fixed English string, unlike the text, which
                // comes from resources.
                Icon(Icons.Filled.Error, "Error", tint = MaterialTheme.colorScheme.error)
            }
        }
    }
}
