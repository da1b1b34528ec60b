/*
 * Runs one custom test script and shows its progress, then its results. The script's XML becomes a
 * list of tests once per script. While the screen is shown, it listens to four flows of the
 * application's script processor manager. It starts the run only if the view model does not
 * already hold this script. The view model's task items, results and start and end times are the
 * state shared by the flow handlers, the list rows and the buttons. Each row pairs the task item
 * at a position with the result at the same index, and a formatter reduces each result to one
 * line.
 */
package testscripts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calltest.StopThenCallback
import app.compose.util.hiltViewModelOf
import app.routetest.TaskItem
import app.testscript.ui.TestScriptModel
import app.testscript.ui2.ResetFlagAction
import app.testscript.ui2.TaskEventHandler
import app.testscript.ui2.TestScriptMapper
import app.testscript.xml.TestScriptParser
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import com.bralatro.testinglib.upload.UploadTestResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import scriptprocessor.getScriptProcessorManager
import java.io.ByteArrayInputStream
import java.util.Locale

/**
 * Runs [testScript]: its XML is read into tests (TestScriptParser, TestScriptMapper) that the
 * application's script runner runs one after another, while the screen lists them with the one
 * running now, the completed and the failed ones (TaskEventHandler keeps the view model's task
 * items). When the script ends each test's result shows under it; "Results" hands the run's start
 * and end times to [scriptCallback], "Done" leaves through [navigateAction]. Cancelling a running
 * script asks first, then stops the runner and leaves. A script that can't be read shows an error.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun TestScriptScreen(
    testScript: TestScriptModel,
    navigateAction: () -> Unit,
    scriptCallback: (Long, Long) -> Unit,
    onNavigate: () -> Unit,
) {
    // The context is read here because both the effect and the confirm button reach the script
    // processor manager through its application context.
    val context = LocalContext.current
    // The view model outlives this composable. The check further down relies on its selected
    // script and times still being set when the screen is shown again.
    val viewModel = hiltViewModelOf<CustomTestScriptExecutionViewModel>()
    // Keyed on the script, so the XML is parsed once per script and not on every recomposition. A
    // different script is parsed afresh.
    val tests: ArrayList<BaseTest>? = remember(testScript) { testScript.toTests() }

    // Both a null list (unreadable XML) and an empty one (XML with no custom test items) end here.
    // This happens before any subscription or start, so the runner is never given an empty list.
    if (tests.isNullOrEmpty()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.invalid_test_script_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.invalid_test_script))
            Button(onClick = navigateAction) { Text(stringResource(android.R.string.ok)) }
        }
        return
    }

    // Collected as state so that each change the task handlers make to the items recomposes the
    // list.
    val taskItems by viewModel.taskItems.collectAsState()
    // Row i shows element i of this list once the script-results handler has stored it.
    val results by viewModel.mutableState.collectAsState()
    // Both checks must hold. For example, an end time left from a run of another script does not
    // show Results and Done while the view model's selected script differs from this one.
    val finished = viewModel.endTime != null && viewModel.mutableSelectedScript.value == testScript
    // Not keyed, so the dialog flag survives recomposition but is lost when this screen leaves the
    // composition.
    val cancelAsked = remember { mutableStateOf(false) }

    // A change of view model or script disposes the old subscriptions and subscribes again. The
    // start block inside runs only when the script differs from the selected one.
    DisposableEffect(viewModel, testScript) {
        // The cast requires the application to be a SurveyorApplication; any other application
        // class throws here.
        val manager = (context.applicationContext as SurveyorApplication).getScriptProcessorManager()
        // All four subscriptions go into one container, so a single dispose cancels them together.
        val subscriptions = CompositeDisposable()
        // The three task handlers share the view model and differ only in their second argument: 0
        // for started events, 1 for completed events and 2 for error events.
        subscriptions.add(manager.testStartedFlow.subscribe(TaskEventHandler(viewModel, 0)))
        subscriptions.add(manager.testCompletedFlow.subscribe(TaskEventHandler(viewModel, 1)))
        subscriptions.add(manager.testErrorFlow.subscribe(TaskEventHandler(viewModel, 2)))
        // The end time is not observable state. It is stamped before the results update, so the
        // recomposition that update triggers already sees the script as finished.
        subscriptions.add(manager.scriptResultsFlow.subscribe(Consumer<Any> { scriptResults ->
            viewModel.endTime = System.currentTimeMillis()
            // Elements of the runner's list that are not a TestResult are dropped before they are
            // stored.
            viewModel.mutableState.update((scriptResults as List<*>).filterIsInstance<TestResult>())
        }))
        // Started once per view model: coming back to this screen shows the same run again.
        if (viewModel.mutableSelectedScript.value != testScript) {
            // Setting the selected script first is what marks this view model as having started
            // this script, both for the check above and for the finished flag.
            viewModel.mutableSelectedScript.update(testScript)
            // One task item per test, in the script's order, so row i always shows test i.
            viewModel.taskItems.update(tests.map { TaskItem(it, false) })
            // Stamping the start and clearing the end keeps the finished flag false until the
            // script-results flow fires for this run.
            viewModel.startTime = System.currentTimeMillis()
            viewModel.endTime = null
            // The run starts only after all four subscriptions are in place, so events from its
            // first test reach the handlers.
            manager.startScript(tests, false)
        }
        onDispose {
            // Disposing only unsubscribes and leaves the run going. Because the selected script
            // stays set, coming back resumes showing the same run without starting it again.
            subscriptions.dispose()
        }
    }

    // The list takes all height left over by its weight, which keeps the button row pinned at the
    // bottom.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // getOrNull gives null wherever the results have no element at that index, and such a
            // row then shows no result line.
            itemsIndexed(taskItems as List<TaskItem>) { index, item ->
                TaskRow(index, item, (results as List<*>).getOrNull(index) as TestResult?)
            }
        }
        // A finished run offers Results and Done; until then the only action is Cancel.
        if (finished) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A missing start or end time is passed as 0.
                OutlinedButton(
                    onClick = { scriptCallback(viewModel.startTime ?: 0L, viewModel.endTime ?: 0L) },
                    modifier = Modifier.weight(1f),
                ) { Text("Results") }
                // Done leaves without stopping anything, since the run has already ended.
                Button(onClick = navigateAction, modifier = Modifier.weight(1f)) { Text("Done") }
            }
        } else {
            // Cancel only raises the dialog flag; nothing is stopped until the user confirms.
            OutlinedButton(onClick = { cancelAsked.value = true }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.cancel_test))
            }
        }
    }

    // Yes clears the flag before it stops the runner and leaves. No and a dismissal both reset the
    // same flag and leave the run going.
    if (cancelAsked.value) {
        // The flag reset and stop: the script is finished before the screen is left.
        AlertDialog(
            onDismissRequest = ResetFlagAction(0, cancelAsked),
            title = { Text(stringResource(R.string.cancel_test)) },
            text = { Text(stringResource(R.string.cancel_custom_test_script_dialog)) },
            confirmButton = {
                TextButton(onClick = {
                    cancelAsked.value = false
                    StopThenCallback((context.applicationContext as SurveyorApplication).getScriptProcessorManager(), navigateAction)()
                }) { Text(stringResource(R.string.action_yes)) }
            },
            dismissButton = {
                TextButton(onClick = ResetFlagAction(0, cancelAsked)) { Text(stringResource(R.string.action_no)) }
            },
        )
    }
}

/** The script's tests in order, or null when its XML can't be read. */
internal fun TestScriptModel.toTests(): ArrayList<BaseTest>? = try {
    // A null script text throws at the non-null assertion. Only parsed items that are
    // CustomTestItem reach the mapper; any other parsed item is dropped silently.
    val items = TestScriptParser().parseTestScript(ByteArrayInputStream(scriptText!!.toByteArray(Charsets.UTF_8)))
    // If the mapper's result is not an ArrayList, the cast throws a ClassCastException, which the
    // catch below turns into null.
    @Suppress("UNCHECKED_CAST")
    TestScriptMapper.toTests(items.filterIsInstance<CustomTestItem>().toTypedArray()) as ArrayList<BaseTest>
} catch (e: Exception) {
    // Any exception from reading, parsing, mapping or casting yields null, which the screen shows
    // as an unreadable script.
    null
}

/** One test of the run: its position and kind, its state and, once the script has ended, its result. */
@Composable
internal fun TaskRow(index: Int, item: TaskItem, result: TestResult?) {
    // Each test gets its own card, with the text column filling the width left over by the state
    // marker.
    ElevatedCard(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The number shown is index + 1, so the first test is listed as 1.
                Text("${index + 1}. ${item.test.value.kindName()}", style = MaterialTheme.typography.titleMedium)
                // The result line appears only once a result exists at this row's index.
                if (result != null) {
                    Text(result.summary(), style = MaterialTheme.typography.bodyMedium)
                }
            }
            when {
                // The order decides ties: failed wins over completed, which wins over current. A
                // spinner shows only while the test is current and neither other flag is set.
                item.failed.value -> Text("Failed", color = MaterialTheme.colorScheme.error)
                item.completed.value -> Text("Done")
                item.current.value -> CircularProgressIndicator(Modifier.size(24.dp))
                else -> Text("Waiting")
            }
        }
    }
}

/**
 * The is-checks run in order and the first match gives the label. A test of any other class is
 * labelled "Test".
 */
internal fun BaseTest.kindName(): String = when (this) {
    is DownloadTest -> "Download test"
    is UploadTest -> "Upload test"
    is PingTest -> "Ping test"
    is CallTest -> "Call test"
    is WaitTest -> "Wait"
    is GalreNiaTest -> "Data experience test"
    else -> "Test"
}

/** A line of what a test measured (speeds in Mbps from bytes per second). */
private fun TestResult.summary(): String {
    // Bytes per second times 8 over 1,000,000, to two decimals. Locale.US keeps a dot as the
    // decimal separator. For example, 1,250,000 B/s becomes 10,000,000 bit/s, shown as "10.00
    // Mbps". Null shows "N/A".
    fun mbps(bytesPerSecond: Long?) = bytesPerSecond?.let { String.format(Locale.US, "%.2f Mbps", it * 8 / 1_000_000.0) } ?: "N/A"
    // For each known kind, a non-null error code replaces the measurements with "Error: code". A
    // result of any other kind shows "Finished".
    return when (this) {
        is DownloadTestResult -> errorCode?.let { "Error: $it" } ?: "Average ${mbps(avgSpeed)}, max ${mbps(maxSpeed)}"
        is UploadTestResult -> errorCode?.let { "Error: $it" } ?: "Average ${mbps(avgSpeed)}, max ${mbps(maxSpeed)}"
        is PingTestResult -> errorCode?.let { "Error: $it" } ?: "Average ${averagePingTime ?: "N/A"} ms, jitter ${jitter ?: "N/A"} ms"
        is CallTestResult -> errorCode?.let { "Error: $it" } ?: "Status ${callStatus ?: "N/A"}, duration ${duration ?: "N/A"} ms"
        else -> "Finished"
    }
}
