package tests

import app.compose.util.hiltViewModelOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calltest.CallTestComposables
import app.sitetest.ResultLoadCoroutine
import app.sitetest.SiteTestEndScreen
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screens of the tests that the navigation's destinations draw (ScreenRenderer names this holder for
 * TestedCell and TestScripts; each screen is a member here, so the holder stays one file).
 */
object ActivityUtils {

    /**
     * One tested cell of the finished site survey [surveyId]: its speed test results (download,
     * upload, ping) and its call test result, as the result view model loads them.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun TestedCell(controllerProvider: () -> NavController, onNavigate: () -> Unit, surveyId: String, cellId: String) {
        val model = hiltViewModelOf<SiteCellTestResultViewModel>()
        LaunchedEffect(surveyId, cellId) {
            launch(block = ResultLoadCoroutine(model, surveyId, cellId, null) as suspend CoroutineScope.() -> Unit)
        }
        val download by model.downloadState.collectAsState()
        val upload by model.uploadState.collectAsState()
        val ping by model.pingState.collectAsState()
        val call by model.callTestResult.collectAsState()
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(cellId, style = MaterialTheme.typography.titleLarge)
            SiteTestEndScreen(Modifier, 0L, download, upload, ping)
            Text(stringResource(R.string.site_test_cell_call_test), style = MaterialTheme.typography.titleMedium)
            val result = call
            if (result != null) CallTestComposables.CallTestResultView(result) else Text("-")
        }
    }

    /**
     * The kinds of test script to run: the predefined (team) scripts, offered only while the remote
     * settings hold any, and the user's own custom scripts; each card opens its list.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun TestScripts(controllerProvider: () -> NavController, onNavigate: () -> Unit) {
        val model = app.compose.util.hiltViewModelOf<com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel>()
        val hasTeamScripts = androidx.compose.runtime.remember(model) { androidx.compose.runtime.mutableStateOf(false) }
        LaunchedEffect(model) {
            app.testscript.ui.TestScriptTypeLoader(hasTeamScripts, model).invoke(this)
        }
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (hasTeamScripts.value) {
                TestScriptTypeCard(stringResource(R.string.test_list_title_predefined_tests)) {
                    controllerProvider().navigate("custom_test_script_directions_predefined_list")
                }
            }
            TestScriptTypeCard(stringResource(R.string.test_list_title_custom_tests)) {
                controllerProvider().navigate("custom_test_script_directions_custom_list")
            }
        }
    }

    @Composable
    private fun TestScriptTypeCard(title: String, onClick: () -> Unit) {
        androidx.compose.material3.ElevatedCard(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick)
        ) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}
