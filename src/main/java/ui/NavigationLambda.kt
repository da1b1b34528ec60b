package ui

import android.content.Context
import app.compose.util.hiltViewModelOf
import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.map3.NetworkMapActionLambda
import app.navigation.graphs.Introduction
import app.navigation.graphs.Setup
import app.testing2.PermissionCheckEffect
import app.testing2.TestAddAction
import app.testing2.TestListItem
import app.ui2.ScreenLambda
import com.bralatro.surveyor.main.testing.TestingViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import de.LocalTopBarTitle
import testing.TestScriptState
import tiles.TestTile

/**
 * A destination's content of the main screen's navigation, picked by [kind]: kind 1 is the testing
 * home ("home_directions_testing"), the tests that the settings repository lists for the user, each
 * as a tile. [controllerProvider] gives the main screen's Compose controller; [fragmentNavController]
 * is the hosting fragment's, through which a speed test opens with the team's script.
 */
class NavigationLambda(
    private val controllerProvider: () -> Any?,
    private val kind: Int,
    private val fragmentNavController: NavController,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The destination's content in compiled form: (scope, entry, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            when (kind) {
                else -> testingHome()
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun testingHome() {
        LocalTopBarTitle.current.setTitle(stringResource(R.string.app_name))
        LocalTopBarTitle.current.setNavigationVisible(true)
        val context = LocalContext.current
        val viewModel = hiltViewModelOf<TestingViewModel>()
        // The effect asks from API 33, the level that made posting notifications a runtime permission.
        val notifications = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
        LaunchedEffect(Unit) { PermissionCheckEffect(viewModel, context, notifications) }
        // The team's tests are read again as its settings are stored (on a first run they come after the home shows).
        val teamConfigs by viewModel.teamConfigs.collectAsState(null)
        LaunchedEffect(teamConfigs) { if (teamConfigs != null) viewModel.loadSettingsState(context) }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.test_list_title_predefined_tests), style = MaterialTheme.typography.titleMedium)
            // Two tiles a row, in the order the settings repository gives.
            for (row in viewModel.mutableState.value.chunked(2)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (test in row) {
                        val open = openTest(test)
                        ElevatedCard((if (open != null) Modifier.clickable { open() } else Modifier).weight(1f)) {
                            @Suppress("UNCHECKED_CAST")
                            (ScreenLambda(18, testTile(test.testType)) as @Composable () -> Unit)()
                        }
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }

    /** The tile of a test type: its title and icon; a type the app doesn't name shows the type itself. */
    @Composable
    private fun testTile(testType: String): TestTile = when (testType) {
        "speed_test" -> TestTile(stringResource(R.string.test_list_title_speed), R.drawable.ic_test_list_speed)
        "data_experience_test" -> TestTile(stringResource(R.string.test_list_title_data_experience), R.drawable.ic_test_list_data_experience)
        "call_test" -> TestTile(stringResource(R.string.test_list_title_call), R.drawable.ic_test_list_call)
        "route_test" -> TestTile(stringResource(R.string.test_list_title_route), R.drawable.icon_route_points)
        "building_test", "building_test_persona" -> TestTile(stringResource(R.string.test_list_title_building), R.drawable.icon_in_building)
        "site_test", "site_test_persona" -> TestTile(stringResource(R.string.site_survey_title), R.drawable.ic_test_list_site)
        "test_script" -> TestTile(stringResource(R.string.test_list_title_test_script), R.drawable.ic_test_list_test_script)
        else -> TestTile(testType, R.drawable.ic_test_list_wait)
    }

    /** What a tile opens; null while the test's screens aren't reachable from here. */
    @Suppress("UNCHECKED_CAST")
    private fun openTest(test: TestListItem): (() -> Any?)? {
        val nav = controllerProvider as () -> NavController
        return when (test.testType) {
            "speed_test" -> NetworkMapActionLambda(TestScriptState(test.testScript as List<CustomTestItem>?), 9, fragmentNavController)
            "data_experience_test" -> TestAddAction(test, nav)
            "route_test" -> { { nav().navigate("route_graph") } }
            "building_test", "building_test_persona" -> { {
                // The introduction shows until its Start is tapped (a flag, which Reset tutorial clears).
                val context = nav().context
                val done = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                    .getBoolean(context.getString(R.string.building_introduction_done_key), false)
                nav().navigate(if (done) Setup.INSTANCE.baseUrl else Introduction.INSTANCE.baseUrl)
            } }
            else -> null
        }
    }
}
