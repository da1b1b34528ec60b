/*
 * Two frames, a full screen and a card panel, show one list built by ScriptSelectionList. The
 * user's own scripts come from viewModel.repoFlow, and the team scripts come from a remembered
 * state that TestScriptSelectionLoader fills. A tap hands the script to ScriptItemEmitter, and
 * ScriptStateCollector, which runs from the list's start, calls onConfirm.
 */
package app.testscript.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.survey.ui2.ComposeContentSlot
import app.ui.theme.paddingLarge
import app.ui.theme.paddingSmall
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Full-screen list of the scripts the user can run: the team's scripts from the remote settings,
 * then the user's own. Tapping a script confirms it (through the view model's script flow, first
 * pick only); the user's own scripts can also be opened for editing.
 */
@Composable
fun TestScriptSelectionScreen(
    onCancel: () -> Unit,
    onConfirm: (TestScriptModel) -> Unit,
    onEdit: (TestScriptModel) -> Unit,
    viewModel: TestScriptSelectionViewModel
) {
    Column(modifier = Modifier.padding(paddingLarge)) {
        // The weight gives the list the Column's leftover height, so the Cancel button stays below
        // it, not pushed off screen.
        ScriptSelectionList(onConfirm, onEdit, viewModel, Modifier.weight(1f))
        TextButton(onClick = onCancel) {
            ComposeContentSlot.cancelTextButton(this)
        }
    }
}

/** The same script list as [TestScriptSelectionScreen], in a card panel. */
@Composable
fun ScriptSelectionPanel(
    onCancel: () -> Unit,
    onConfirm: (TestScriptModel) -> Unit,
    onEdit: (TestScriptModel) -> Unit,
    viewModel: TestScriptSelectionViewModel
) {
    ElevatedCard(modifier = Modifier.padding(paddingSmall)) {
        Column(modifier = Modifier.padding(paddingSmall)) {
            // With no weight here, the list takes its own height inside the card.
            ScriptSelectionList(onConfirm, onEdit, viewModel, Modifier)
            TextButton(onClick = onCancel) {
                ComposeContentSlot.cancelTextButton(this)
            }
        }
    }
}

@Composable
private fun ScriptSelectionList(
    onConfirm: (TestScriptModel) -> Unit,
    onEdit: (TestScriptModel) -> Unit,
    viewModel: TestScriptSelectionViewModel,
    modifier: Modifier
) {
    val customScripts by viewModel.repoFlow.collectAsState(initial = emptyList())
    // The state is keyed to the view model, so a new view model starts again from an empty list.
    val teamScriptsState = remember(viewModel) { mutableStateOf<Serializable>(ArrayList<TestScriptModel>()) }
    // Both effects restart whenever the view model changes.
    LaunchedEffect(viewModel) {
        TestScriptSelectionLoader(teamScriptsState, viewModel).invoke(this)
    }
    LaunchedEffect(viewModel) {
        ScriptStateCollector(viewModel, onConfirm).invoke(this)
    }
    // Click handlers launch here, and the scope is cancelled when the list leaves the composition.
    val scope = rememberCoroutineScope()
    // Only TestScriptModel entries are kept from whatever the loader stored.
    val teamScripts = (teamScriptsState.value as List<*>).filterIsInstance<TestScriptModel>()
    LazyColumn(modifier = modifier) {
        // Team scripts come first, then custom ones. Rows have no key, so they are identified by
        // position.
        items(teamScripts + customScripts) { script ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { ScriptItemEmitter(viewModel, script).invoke(this) } }
                    .padding(paddingSmall)
            ) {
                Text(script.name ?: "", modifier = Modifier.weight(1f))
                // The check uses data-class equality, so any script whose fields all match a
                // custom one also gets Edit.
                if (script in customScripts) {
                    TextButton(onClick = { onEdit(script) }) {
                        Text("Edit")
                    }
                }
            }
        }
    }
}
