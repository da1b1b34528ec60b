package speedtest.ui2

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.compose.util.hiltViewModelOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.q_2
import app.core2.BindingAdapters
import app.routetest.RouteTestErrorDialog
import app.routetest.RouteTestFlags
import app.sitetest.ui.SiteActionLambda
import app.testscript.ui.TestScriptModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import dispatch.ActionDispatcher

/**
 * The route test's setup (navigation route 3): the route's name, the test script to run along it
 * (none, one of the team's or one of the user's own) and the start (SiteActionLambda kind 2): a
 * blank name is refused with the name error; a script that places calls asks first for the default
 * dialler, whose grant continues the setup (q_2 kind 27); the view model checks the script and opens
 * the execution screen through [navigateAction].
 */
@Composable
fun RouteTestsScreen(navigateAction: () -> NavController, viewModel: RouteTestSetupViewModel = hiltViewModelOf()) {
    val teamScripts by viewModel.parsedScripts.collectAsState()
    val scripts by viewModel.customScripts.collectAsState()
    val selected by viewModel.selectedScript.collectAsState()
    val name = viewModel.baseRoute.value
    val context = LocalContext.current
    val diallerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // As the call test's grant does (ActionDispatcher 4), the running service shows the dialler's notice from now on.
        ActionDispatcher(4, context).handleEvent(it.resultCode == Activity.RESULT_OK)
        q_2(viewModel, 27, navigateAction).invoke(it)
    }
    val start = SiteActionLambda(viewModel, LocalSoftwareKeyboardController.current, context, navigateAction as kotlin.jvm.functions.Function0<*>, diallerLauncher as c.l_2)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = name,
            onValueChange = { q_2(viewModel, 26, viewModel.baseRoute).invoke(it) },
            label = { RouteTestFlags.enabledFlag.invoke(currentComposer, 0) },
            isError = !viewModel.isReady.value,
            supportingText = { RouteTestErrorDialog(1, viewModel).renderError() },
            trailingIcon = { RouteTestErrorDialog(0, viewModel).renderError() },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(stringResource(R.string.test_list_title_test_script))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            item { ScriptRow(null, selected == null) { viewModel.selectedScript.value = null } }
            items(teamScripts) { team ->
                // The team's script as the model that the execution screen is handed.
                val script = BindingAdapters.toTeamScript(team)
                ScriptRow(script, selected == script) { viewModel.selectedScript.value = script }
            }
            items(scripts) { stored ->
                // The stored script as the model that the execution screen is handed.
                val script = TestScriptModel(stored.name, stored.xml, stored.id)
                ScriptRow(script, selected == script) { viewModel.selectedScript.value = script }
            }
        }
        Button(
            onClick = { start.invoke() },
            modifier = Modifier.fillMaxWidth(),
        ) { RouteTestFlags.visibleFlag.invoke(this, currentComposer, 0) }
    }
}

/** One choice of the script list; [script] null is the choice of no script. */
@Composable
private fun ScriptRow(script: TestScriptModel?, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null)
        Text(script?.name ?: "-")
    }
}
