package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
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
        viewModel: com.bralatro.surveyor.main.settings.SettingsViewModel = app.compose.util.hiltViewModelOf(),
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
        viewModel: com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel = app.compose.util.hiltViewModelOf(),
    ) = app.tenancy.TenancySelectionContent(viewModel) {
        if (firstRun) onNavigate() else controllerProvider().popBackStack()
    }

    /**
     * A confirmation dialog: [message] with Yes ([positiveAction]) and No ([negativeAction]); a tap
     * outside counts as No.
     */
    @Composable
    fun ShowConfirmDialog(
        message: @Composable () -> Unit,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) = androidx.compose.material3.AlertDialog(
        onDismissRequest = negativeAction,
        confirmButton = { androidx.compose.material3.TextButton(onClick = positiveAction) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bralatro.surveyor.network.internet.speedtest.R.string.action_yes)) } },
        dismissButton = { androidx.compose.material3.TextButton(onClick = negativeAction) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bralatro.surveyor.network.internet.speedtest.R.string.action_no)) } },
        text = message,
    )

    /**
     * The recording status of a floor cell survey: the floor, whether it records (a tap on the
     * button runs [recordingState], which toggles it), the floors and buildings known and the
     * recordings made so far, and what runs now (a test, an upload). [modelCellInformation] is
     * the panel shown under it when [modelCellShow]; [showQuickSetupTooltip] adds the quick setup
     * hint.
     */
    @Composable
    fun ShowRecordingStatus(
        floor: app.floor.FloorModel,
        isRecording: Boolean,
        recordingState: () -> Unit,
        floors: List<app.floor.FloorModel>,
        recordingHistory: List<Any>,
        buildings: List<floor.BuildingModel>,
        recordingStatus: Boolean,
        testing: Boolean,
        isUploading: Boolean,
        running: Boolean,
        showQuickSetupTooltip: Boolean,
        modelCellInformation: app.celltest.ScreenType,
        modelCellShow: Boolean,
    ) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(16f))) {
            androidx.compose.material3.Text(floor.name ?: floor.sourceName ?: "Floor", style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            androidx.compose.material3.Text("${floors.size} floors · ${buildings.size} buildings · ${recordingHistory.size} recordings")
            val status = when {
                isUploading -> "Uploading"
                testing || running -> "Testing"
                isRecording || recordingStatus -> "Recording"
                else -> "Not recording"
            }
            androidx.compose.material3.Text(status)
            androidx.compose.material3.Button(onClick = recordingState) {
                androidx.compose.material3.Text(if (isRecording) "Stop recording" else "Start recording")
            }
            if (showQuickSetupTooltip) {
                androidx.compose.material3.Text("Set up a test script to start recording quickly", style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            }
            if (modelCellShow) {
                androidx.compose.material3.Text(
                    when (modelCellInformation) {
                        app.celltest.ScreenType.STATUS_INFO -> "Status"
                        app.celltest.ScreenType.TEST_LIST -> "Tests"
                    },
                    style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
