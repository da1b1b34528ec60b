package settings

import app.compose.util.hiltViewModelOf
import androidx.compose.runtime.Composable
import app.search.ui.SettingsPages
import com.bralatro.surveyor.main.settings.SettingsViewModel

/**
 * The map settings page: the map group of the settings (MapSettings' rows: map style, auto zoom,
 * rotation and follow mode, sites, route points and links). Its rows only change settings, so
 * they are given no navigation.
 */
@Composable
fun MapSettingsScreen(viewModel: SettingsViewModel = hiltViewModelOf()) {
    SettingsPages.SettingsPage(viewModel, "map", {}, null)
}
