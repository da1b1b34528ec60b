package settings

import app.compose.util.hiltViewModelOf
import androidx.compose.runtime.Composable
import app.search.ui.SettingsPages
import com.bralatro.surveyor.main.settings.SettingsViewModel

/**
 * The map settings page: the map group of the settings (MapSettings' rows: the route test points
 * and the route service points). Its rows only change settings, so they are given no navigation.
 */
@Composable
fun MapSettingsScreen(viewModel: SettingsViewModel = hiltViewModelOf()) {
    SettingsPages.SettingsPage(viewModel, "map", {}, null)
}
