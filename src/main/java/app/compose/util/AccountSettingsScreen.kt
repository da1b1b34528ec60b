package app.compose.util

import app.compose.util.hiltViewModelOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.search.ui.SettingsPages
import com.bralatro.surveyor.main.settings.SettingsViewModel

/**
 * The account settings page (quick sign-in and the other account rows): the account groups of
 * the settings. The rows get [navigateAction] as their navigation: it hands out the NavController
 * (the dialler tutorial row navigates with what it returns).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountSettingsScreen(navigateAction: () -> NavController, viewModel: SettingsViewModel = hiltViewModelOf()) {
    SettingsPages.SettingsPage(viewModel, "account", navigateAction as () -> Unit, null)
}
