/*
 * Drives one cell's test screen from SiteCellTestScreenViewModel through three effects: one loads
 * the survey and the cell's two task lists, one records measurement point uids while either test
 * runs, and one relaunches CellTestCompletionJob whenever a status changes. Test statuses are
 * strings compared with "NOT_STARTED", "IN_PROGRESS" and "COMPLETED", and they choose which button
 * shows. The call test can start only after the speed test is COMPLETED, and the return button
 * replaces cancel once both are. Both start buttons store their task list in model.testScripts
 * before NetworkMapActionLambda's case 17 runs with the context.
 */
package ib

import app.compose.util.hiltViewModelOf
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.calltest.CallTestComposables
import app.calltest.SpeedGraphChart
import app.map3.NetworkMapActionLambda
import app.measurement.MeasurementPoint
import app.sitetest.CellTestCompletionJob
import app.sitetest.SiteCellChartLambda
import app.sitetest.SiteCellSurveyLoader
import app.sitetest.SiteCellTestCallback
import app.sitetest.SiteCellTestLoader
import app.sitetest.SiteTestEndScreen
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The cell test of cell [cellId] in the site survey [surveyId]: the cell's speed test, then its
 * call test, run by the application's script processor. The measurement points taken while a test
 * runs are the cell's points; once both tests are COMPLETED the cell's result is saved into the
 * survey (CellTestCompletionJob) and the user returns to the cell list. [imgPath] is the cell's
 * photo, stored with the cell.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SiteSurveyCellScreen(navigateAction: () -> NavController, surveyId: Long, cellId: String, imgPath: String?) {
    val context = LocalContext.current
    val model = hiltViewModelOf<SiteCellTestScreenViewModel>()
    // Set true once loading ends, whether it succeeded or failed, so a config error never leaves
    // the spinner showing.
    var loaded by remember { mutableStateOf(false) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // The speed test's tasks and the call test's, as the loader reads them from the team's scripts.
    var speedTasks by remember { mutableStateOf<ArrayList<*>?>(null) }
    var callTasks by remember { mutableStateOf<ArrayList<*>?>(null) }
    // The State objects are kept rather than delegated, so the point collector and
    // CellTestCompletionJob read the current status each time instead of a captured value.
    val speedStatus = model.mutableTestStatus.collectAsState()
    val callStatus = model.mutablePingStatus.collectAsState()
    // These four flows are cast below to the download, upload, ping and call result types, and
    // each is null until its result exists.
    val download by model.mutableSiteNameState.collectAsState()
    val upload by model.mutableCellIdState.collectAsState()
    val ping by model.mutableSignalState.collectAsState()
    val call by model.mutableBandwidthState.collectAsState()

    // Keyed on the survey and the cell, so opening another cell reloads both.
    LaunchedEffect(surveyId, cellId) {
        SiteCellSurveyLoader(model, surveyId).load()
        // The saved cell is matched with the tenancy's site by the survey's name: a new survey
        // only carries the site id, which is that name.
        model.siteDetails?.let { if (it.name == null) it.name = it.siteName }
        model.siteName = imgPath
        try {
            SiteCellTestLoader(model, context).load()
            // Read only after the loader returns; if it throws, both lists stay null and both
            // start buttons stay disabled.
            speedTasks = model.results
            callTasks = model.testScripts
        } catch (e: RuntimeException) {
            // Only RuntimeException is caught; the message is shown above the test sections, and
            // the rest of the screen still renders.
            loadError = context.getString(R.string.site_missing_config)
        }
        // Runs after the try in both outcomes, so it ends the spinner on success and on failure.
        loaded = true
    }
    LaunchedEffect(Unit) {
        // The points measured while a test runs on this cell are the cell's points.
        model.observerJob = launch {
            (model.collectionRepository.latestCollection as Flow<MeasurementPoint?>).collect { point ->
                val uid = point?.uid ?: return@collect
                val running = speedStatus.value == "IN_PROGRESS" || callStatus.value == "IN_PROGRESS"
                // Points that arrive while neither test is in progress are ignored, and a uid
                // already in collectedKeys is not added twice.
                if (running && uid !in model.collectedKeys) model.collectedKeys.add(uid)
            }
        }
    }
    LaunchedEffect(speedStatus.value, callStatus.value) {
        // The job runs inside the effect's scope, so a later status change cancels the running job
        // and launches a new one with the new values.
        launch(block = CellTestCompletionJob(model, cellId, speedStatus, callStatus, null) as suspend CoroutineScope.() -> Unit)
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.site_test_results_tested_cell), style = MaterialTheme.typography.labelMedium)
        Text(cellId, style = MaterialTheme.typography.titleLarge)
        if (!loaded) {
            CircularProgressIndicator()
            // Leaves the column after the header, so only the cell id and the spinner show until
            // loading ends.
            return@Column
        }
        if (loadError != null) {
            Text(loadError!!, color = MaterialTheme.colorScheme.error)
        }

        Text(stringResource(R.string.site_test_cell_speed_test), style = MaterialTheme.typography.titleMedium)
        AndroidView(
            factory = { SiteCellChartLambda(model, 1).invoke(it) as View },
            modifier = Modifier.fillMaxWidth().height(180.dp),
        )
        // The casts are nullable, so results that do not exist yet pass through as null.
        SiteTestEndScreen(Modifier, surveyId, download as DownloadTestResult?, upload as UploadTestResult?, ping as PingTestResult?)
        if (speedStatus.value == "NOT_STARTED") {
            // Disabled until the loader has supplied the speed tasks.
            Button(enabled = speedTasks != null, modifier = Modifier.fillMaxWidth(), onClick = {
                model.testScripts = speedTasks as ArrayList<app.testing2.TestTask>?
                NetworkMapActionLambda(model, 17, context).invoke()
            }) { Text(stringResource(R.string.site_test_cell_start_speed_test)) }
        }

        Text(stringResource(R.string.site_test_cell_call_test), style = MaterialTheme.typography.titleMedium)
        AndroidView(
            factory = { ctx ->
                val chart = LineChart(ctx)
                SiteCellChartLambda(model, 0).invoke(SpeedGraphChart(chart, ctx))
                chart
            },
            modifier = Modifier.fillMaxWidth().height(180.dp),
        )
        (call as CallTestResult?)?.let { CallTestComposables.CallTestResultView(it) }
        // Shown only after the speed test is COMPLETED and before the call test starts.
        if (speedStatus.value == "COMPLETED" && callStatus.value == "NOT_STARTED") {
            Button(enabled = callTasks != null, modifier = Modifier.fillMaxWidth(), onClick = {
                model.testScripts = callTasks as ArrayList<app.testing2.TestTask>?
                NetworkMapActionLambda(model, 17, context).invoke()
            }) { Text(stringResource(R.string.site_test_cell_start_call_test)) }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Popping the back stack returns to the cell list; until both tests complete,
            // SiteCellTestCallback's case 0 handles cancel instead.
            if (speedStatus.value == "COMPLETED" && callStatus.value == "COMPLETED") {
                Button(onClick = { navigateAction().popBackStack() }) {
                    Text(stringResource(R.string.site_test_cell_return_to_cell_list))
                }
            } else {
                OutlinedButton(onClick = SiteCellTestCallback(model, context, navigateAction, 0)) {
                    Text(stringResource(R.string.site_test_cell_cancel_test))
                }
            }
        }
    }
}
