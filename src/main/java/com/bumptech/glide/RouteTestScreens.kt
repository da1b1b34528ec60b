package com.bumptech.glide

import androidx.activity.compose.BackHandler
import androidx.navigation.NavOptionsBuilder
import kotlin.math.roundToLong
import app.navigation.graphs.NavGraphBuilderLambda
import app.route.Destination
import app.routetest.RouteTestTitles
import app.compose.util.hiltViewModelOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.q_2
import app.cellinfo.formatSessionDate
import app.cellinfo.formatSessionPeriod
import app.history.describe
import app.measurement.Survey
import app.results.ResultData
import app.route.RouteDirectionsResult
import app.routetest.LaunchLoadCompleted
import app.routetest.LoadRouteTestData
import app.routetest.ObserveRouteTestState
import app.routetest.RouteTestActionLambda
import app.routetest.RouteTestContent
import app.routetest.RouteTestKeys
import app.routetest.RouteTestStateCollector
import app.routetest.RouteTestTaskListener
import app.routetest.TaskItem
import app.celltest.TestScriptConsumer
import app.testscript.ui2.ItemStatus
import app.testscript.ui2.TestScriptMapper
import app.testscript.xml.TestScriptParser
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.testinglib.testcollection.BaseTest
import scriptprocessor.getScriptProcessorManager
import app.routetest.RouteTestSectionLambda
import app.routetest.RouteTestViewModelAction
import app.testscript.ui.TestScriptModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.timesyncapi.BralatroTime
import de.AlertDialogState
import de.LocalAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The running route test (navigation route 4) named [testName], with the [testScript] picked at
 * setup (or none): from the screen's start each measured point is recorded along the route and
 * the distance driven grows (ObserveRouteTestState), the map shows the route, the script's tests
 * are listed with their state. Stop (or Back) asks to discard the test (then leaves the route
 * test); finishing asks to save it: the survey is stored and uploaded, then its result opens.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun c_2.X(testName: String, testScript: TestScriptModel?, navigateAction: () -> NavController) {
    val model = hiltViewModelOf<RouteTestExecutionViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The test starts with its view model (which takes its start time then): the route's points are
    // recorded from the first showing of the screen on, once per view model.
    val startTime = model.mapStartTime
    val alert = LocalAlertDialog.current
    remember(model) {
        if (observedRouteTests.add(model)) {
            model.viewModelScope.launch(block = ObserveRouteTestState(model, null) as suspend CoroutineScope.() -> Unit)
            testScript?.let { startRouteScript(model, context, it, alert) }
        }
    }
    // The screen stays on while the route test runs (the main activity's keep-screen-on effect).
    DisposableEffect(model) { q_2(context, 23, mutableStateOf(true)).invoke(this) as DisposableEffectResult }
    MapLifecycle(model)
    // The index of the test that runs now, as the script's task listener sends it at each start (the
    // collector, which takes in the view model's event channel; each start's send waits until it is taken).
    produceState<Int?>(null, model, RouteTestStateCollector(model, null) as suspend ProduceStateScope<Int?>.() -> Unit)
    val stopped by model.stoppedState.collectAsState()
    val saved by model.savedState.collectAsState()
    // Back asks to discard the test as Stop does, rather than dropping the route unasked.
    BackHandler(onBack = RouteTestViewModelAction(model, 4))
    // The title (distance and stop) and the body (the script's tests and finish) sections.
    val title = remember(model) { RouteTestSectionLambda(model, RouteTestViewModelAction(model, 4), 0, 0, 0) }
    val body = remember(model) { RouteTestSectionLambda(model, RouteTestViewModelAction(model, 5), 0, 0, 1) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(testName)
        Text(testScript?.name ?: "-")
        title(currentComposer, 0)
        MapStandIn(Modifier.weight(1f).fillMaxWidth())
        Column(Modifier.fillMaxWidth().weight(0.5f).verticalScroll(rememberScrollState())) {
            body(currentComposer, 0)
        }
    }
    if (stopped) {
        AlertDialog(
            onDismissRequest = RouteTestViewModelAction(model, 3),
            title = { RouteTestKeys.errorKey.invoke(currentComposer, 0) },
            text = { RouteTestKeys.progressKey.invoke(currentComposer, 0) },
            // The dialog buttons: Stop (RouteTestContent) and Cancel (RouteTestActionLambda).
            confirmButton = { RouteTestContent(model) { navigateAction().popBackStack(Destination.graph.route, true) }(currentComposer, 0) },
            dismissButton = { RouteTestActionLambda(model, 1)(currentComposer, 0) },
        )
    }
    if (saved) {
        AlertDialog(
            onDismissRequest = RouteTestViewModelAction(model, 1),
            title = { RouteTestKeys.countKey.invoke(currentComposer, 0) },
            text = { RouteTestKeys.countLabelKey.invoke(currentComposer, 0) },
            confirmButton = {
                RouteTestContent({
                    scope.launch {
                        val survey = model.saveRouteTest(
                            context, startTime, BralatroTime.currentTimeMillis(), testName, model.routeDistance.value.roundToLong(),
                            model.testResults.toTypedArray(), model.testScriptId,
                        )
                        // The result replaces the finished route test (its graph) on the back stack.
                        navigateAction().navigate(
                            RouteDirectionsResult.INSTANCE.buildPath(survey.uid),
                            NavGraphBuilderLambda.popUpToRouteGraph as NavOptionsBuilder.() -> Unit,
                        )
                    }
                }, model)(currentComposer, 0)
            },
            dismissButton = { RouteTestActionLambda(model, 0)(currentComposer, 0) },
        )
    }
}

/**
 * Starts the route's [script] on the application's script runner, looping while the route runs: its
 * tests become the view model's task items (the first marked as the one to run), and the runner's
 * events reach the route test's task listener (script start 0, test start 1, completion 2, error
 * 3) until the view model is cleared, which finishes the script. A script that can't be read runs
 * nothing, nor is it saved as the route's, and the [alert] says so.
 */
private fun startRouteScript(model: RouteTestExecutionViewModel, context: android.content.Context, script: TestScriptModel, alert: AlertDialogState) {
    val plan = try {
        val items = TestScriptParser().parseTestScript(java.io.ByteArrayInputStream(script.scriptText!!.toByteArray(Charsets.UTF_8)))
        TestScriptMapper.toTestPlan(items.filterIsInstance<CustomTestItem>().toTypedArray())
    } catch (e: Exception) {
        alert.show("Not performing tests", "Failed to parse test script.")
        com.bralatro.supportlib.tools.BralatroTools.logError("RouteTestExecutionViewModel", "Failed to parse test script. $e")
        return
    }
    val tests = plan.tests.filterIsInstance<BaseTest>()
    model.testScriptId = script.id
    model.dataStore.clear()
    tests.forEachIndexed { i, test -> model.dataStore.add(TaskItem(test, (plan.statuses[i] as ItemStatus).isFirst)) }
    if (tests.isEmpty()) return
    val runner = (context.applicationContext as SurveyorApplication).getScriptProcessorManager()
    model.testRunner = runner
    model.disposables.add(runner.scriptStartedFlow.h(RouteTestTaskListener(model, 0)))
    model.disposables.add(runner.testStartedFlow.h(RouteTestTaskListener(model, 1)))
    model.disposables.add(runner.testCompletedFlow.h(RouteTestTaskListener(model, 2)))
    model.disposables.add(runner.testErrorFlow.h(RouteTestTaskListener(model, 3)))
    model.disposables.add(runner.scriptResultsFlow.h(TestScriptConsumer.ROUTE_COMPLETE))
    runner.startScript(ArrayList(tests), true)
}

/** The route test view models whose points are being recorded. */
private val observedRouteTests: MutableSet<RouteTestExecutionViewModel> =
    java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(java.util.WeakHashMap()))

/**
 * A completed route test's result (navigation route 5): the stored route survey [uid] (its name,
 * period and route) with the test results and sites recorded along it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun c_2.V(navigateAction: () -> NavController, uid: String) {
    val model = hiltViewModelOf<RouteTestCompletedViewModel>()
    // The stored route survey, null until the load (LaunchLoadCompleted) has read it.
    val loaded = remember(model, uid) { mutableStateOf<Any?>(null) }
    LaunchedEffect(model, uid) {
        (LaunchLoadCompleted(model, uid, loaded, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val survey = loaded.value as Survey?
    MapLifecycle(model)
    val sites by model.routeResults.collectAsState(initial = null)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val current = survey
        if (current == null) {
            a()
            return@Column
        }
        // The map's time window is the route's, set before its points (the timer measurements) and
        // its test results are first read within it.
        remember(model, current) {
            model.mapStartTime = current.startTime ?: 0L
            model.mapEndTime = current.endTime ?: 0L
        }
        val context = LocalContext.current
        val points by remember(model, current) { model.timerCollectionFlow() }.collectAsState(initial = null)
        // The tests' results stored within the route's window: LoadRouteTestData starts their load
        // (LoadCompletedResults, into selectedResult) and the route's newest point (LatestResultCollector).
        LaunchedEffect(model, current) {
            (LoadRouteTestData(model, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val testsRun by model.selectedResultFlow.collectAsState()
        Text(current.name ?: "")
        val start = current.startTime ?: 0L
        Text(formatSessionDate(start, false) + " " + formatSessionPeriod(start, current.endTime ?: start, false))
        current.route?.let { Text("${it.distance} m") }
        MapStandIn(Modifier.weight(1f).fillMaxWidth())
        Text("Points: ${(points as? List<*>)?.size ?: 0}")
        Text(stringResource(R.string.test_results_title) + ": ${(testsRun as? List<*>)?.size ?: 0}")
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items((testsRun as? List<*>).orEmpty().filterIsInstance<ResultData>()) { Text(describe(it, context).first, Modifier.padding(vertical = 4.dp)) }
            items((sites as? List<*>).orEmpty()) { Text(it.toString(), Modifier.padding(vertical = 4.dp)) }
        }
        // The footer: a new route test, from its setup, under its label.
        Button(onClick = { navigateAction().navigate(Destination.graph.route) }, modifier = Modifier.fillMaxWidth()) {
            RouteTestTitles.footerLabel.invoke(this, currentComposer, 0)
        }
    }
}
