package app.core2

import androidx.compose.runtime.Composable
import floorscan.FloorScanScreen
import floorscan.FloorScanViewModel

/**
 * The screens that the navigation code calls through the minifier's holder name BindingAdapters
 * (ScreenRenderer imports this object under that name; the Java class app.core2.BindingAdapters
 * keeps the static helpers).
 */
object BindingAdapterScreens {
    /** The floor test on the floor plan; [navigateAction] leaves once the floor is paused or finished. */
    @Composable
    fun FloorScreen(navigateAction: () -> Unit, onNavigate: () -> Unit, viewModel: FloorScanViewModel) =
        FloorScanScreen(navigateAction, onNavigate, viewModel)

    /**
     * The general settings page: the general group of the settings (SettingsPages.SettingsPage).
     * Its rows get [controllerProvider] as their navigation (the tenancy and persona rows open
     * their pages with the NavController it hands out); [onNavigate] is not used by this page.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun GeneralSettings(
        controllerProvider: () -> androidx.navigation.NavController,
        @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit,
        viewModel: com.bralatro.surveyor.main.settings.SettingsViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    ) = app.search.ui.SettingsPages.SettingsPage(viewModel, "general", controllerProvider as () -> Unit, null)

    /**
     * The tenancy selection (app.tenancy.TenancySelectionContent on TenancySelectionViewModel): the
     * user's tenancies, one of them chosen and kept. Once kept, during the first run ([firstRun])
     * [onNavigate] goes on; from the settings the page goes back.
     */
    @Composable
    fun Tenancy(
        controllerProvider: () -> androidx.navigation.NavController,
        onNavigate: () -> Unit,
        firstRun: Boolean,
        viewModel: com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    ) = app.tenancy.TenancySelectionContent(viewModel) {
        if (firstRun) onNavigate() else controllerProvider().popBackStack()
    }
}
