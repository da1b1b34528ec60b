package speedtest.ui2

import app.compose.util.hiltViewModelOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.search.ui.SettingsPages
import com.bralatro.surveyor.main.settings.SettingsViewModel

/**
 * The debug settings page: the debug group of the settings (DebugSettingsViewModel's rows: reset
 * tutorials, force a settings request or a data flush, clear caches and data, expire or reset the
 * token, Material You). The rows get [navigateAction] as their navigation.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DebugSettingsScreen(navigateAction: () -> NavController, viewModel: SettingsViewModel = hiltViewModelOf()) {
    SettingsPages.SettingsPage(viewModel, "debug", navigateAction as () -> Unit, null)
}
