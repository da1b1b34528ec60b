package com.bumptech.glide

import app.compose.util.hiltViewModelOf
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.compose.q_2
import android.content.Context
import android.content.SharedPreferences
import app.map.sites.MapClickEvent
import app.navigation.DirectionsCompletedLogger
import app.sessionmap.SessionMapContent
import app.sessionmap.SessionMapTutorialFlow
import app.survey.ui2.ComposeContentSlot
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.mapbox.maps.MapView
import functions.ZeroArgFunction
import app.compose.content.LiveServiceInformationCardsData
import app.measurement.Cell
import app.measurement.CellCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import livemap.LiveMapAutoRefresh
import livemap.LiveMapDefaultSelection
import ma.liveMapViewModel
import sessionmap.SessionMapMode

/**
 * The live map (navigation route 0, and route 1 when launched from the tutorial settings): the
 * measurements of the running session on the map as they arrive, the counts of the serving and
 * neighbouring LTE and NR cells, the serving cell's card, the sites of the current cells, a pause and a display-mode switch.
 * [onRoute] opens the test list of the current session (it gets the session id and now),
 * [onAction] opens the map's display settings, and [onCallback] gets the uid of a point tapped on
 * the map. Outside live mode (the tutorial) a first-use note is shown above the map, with Skip to end it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun e_2.n(model: LiveMapViewModel, onRoute: Any?, onAction: Any?, onCallback: Any?, fromTutorialSettings: Boolean = false) {
    // Once the tutorial has ended on the Map tab, the live map takes its place.
    var tutorialEnded by remember { mutableStateOf(false) }
    if (tutorialEnded) return e_2.n(liveMapViewModel(true), onRoute, onAction, onCallback)
    MapLifecycle(model)
    val paused by model.isPaused.collectAsState()
    val displayMode by model.displayMode.collectAsState()
    val sites by model.cellInfoFlow.collectAsState(initial = null)
    // The running session's test points, those stored while the map shows included.
    val points by remember(model) { model.testPointsSinceStart() }.collectAsState(initial = emptyList())
    val lteCells by model.lteCellCount.collectAsState(initial = 0)
    val nrCells by model.nrCellCount.collectAsState(initial = 0)
    LaunchedEffect(model, onCallback) {
        model.mapClicks.collect { click -> (onCallback as? (Any?) -> Any?)?.invoke(click.uid) }
    }
    Column(Modifier.fillMaxSize()) {
        if (!model.isLiveMode) {
            Text(stringResource(R.string.tutorial_setting_launch_live_map_tutorial), Modifier.padding(16.dp))
            // Skip ends the tutorial: it is marked completed in the global preferences, then the
            // live map follows, or launched from the tutorial settings the screen goes back.
            val context = LocalContext.current
            val back = LocalOnBackPressedDispatcherOwner.current
            TextButton(onClick = {
                context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
                    .putBoolean(context.getString(R.string.tutorial_live_map_completed_key), true).apply()
                if (fromTutorialSettings) back?.onBackPressedDispatcher?.onBackPressed() else tutorialEnded = true
            }) { Text(stringResource(R.string.action_skip)) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { model.togglePause() }) {
                if (paused == true) ComposeContentSlot.resumeButton(this) else ComposeContentSlot.pauseTextButton(this)
            }
            // The step back and step on (which stops at the last modes); a tap is never mid-drag.
            val scope = rememberCoroutineScope()
            OutlinedButton(onClick = { scope.launch { (LiveMapDefaultSelection(model, mutableStateOf(false), null) as suspend CoroutineScope.() -> Unit)(this) } }) { Text("‹") }
            OutlinedButton(onClick = { scope.launch { (LiveMapAutoRefresh(model, mutableStateOf(false), null) as suspend CoroutineScope.() -> Unit)(this) } }) { Text(displayMode.toString()) }
        }
        // The session's test points show as the map settings' route test points switch says.
        val testPointsShown by model.testPointsEnabled.collectAsState()
        Text("LTE: $lteCells  NR: $nrCells" + (if (testPointsShown) "  " + stringResource(R.string.route_test_points) + ": ${points.size}" else ""),
            Modifier.padding(horizontal = 16.dp))
        // The service information card: the serving cell of the newest measurement (the card data's signal point).
        val cards by model.overlay.collectAsState()
        val signal = remember(cards) { ((cards as? LiveServiceInformationCardsData)?.signalPoint ?: flowOf(null)) as Flow<CellCollection?> }
        signal.collectAsState(initial = null).value?.servingCell?.let { cell ->
            Text(cardLine(cell), Modifier.padding(horizontal = 16.dp))
        }
        MapStandIn(Modifier.weight(1f).fillMaxWidth())
        val siteList = (sites as? List<*>).orEmpty()
        if (siteList.isNotEmpty()) {
            LazyColumn(Modifier.fillMaxWidth().weight(0.4f)) {
                items(siteList) { site -> Text(site.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The test list step: the running session, from its start until now.
            TextButton(
                onClick = { q_2(onRoute, 12, model).invoke(true) },
                enabled = model.currentSession != null && onRoute != null,
            ) { Text(stringResource(R.string.map_fab_view_test_list)) }
            TextButton(onClick = { (onAction as () -> Any?).invoke() }, enabled = onAction != null) {
                Text(stringResource(R.string.map_fab_display_settings))
            }
        }
    }
}

/** A service information card's line for a serving cell: its technology, cell, ARFCN and signal. */
fun cardLine(cell: Cell): String =
    listOfNotNull(cell.technology?.uppercase(), cell.cellKey?.let { "Cell $it" }, cell.arfcn?.let { "ARFCN $it" }, cell.signalStrength?.let { "$it dBm" })
        .joinToString(" · ")

/**
 * The session map (navigation route 9: a session from [start] to [end], [isCurrent] when it is the
 * session being recorded) and its first-use tutorial. Until the sessions tutorial has been
 * completed, and always when launched from the tutorial settings (route 10, no session), the
 * tutorial is shown; at its end it is marked completed and the session's map opens (or, without a
 * session, the screen goes back). The map (app.sessionmap.SessionMapContent): its test-list action
 * opens the session's tests, a tapped test point opens its result, dismissing goes back.
 */
@Composable
fun e_2.u(navigateAction: () -> NavController, start: Long?, end: Long?, isCurrent: Boolean?) {
    val context = LocalContext.current
    val preferences = remember(context) {
        context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
    }
    val tutorialDone = remember(preferences) {
        preferences.getBoolean(context.getString(R.string.tutorial_sessions_completed_key), false)
    }
    if (start == null || !tutorialDone) {
        SessionMapTutorial(hiltViewModelOf(), navigateAction, start, end, isCurrent, preferences)
        return
    }
    val model = hiltViewModelOf<SessionMapViewModel>()
    val finish = end ?: 0L
    val onAction = remember(navigateAction, start, finish) { DirectionsCompletedLogger(navigateAction, start, finish) }
    val onChange: (Any?) -> Unit = remember(navigateAction) {
        // A tapped object opens its result, as the map click directions choose it by its type.
        { clicked -> if (clicked is MapClickEvent) app.testing2.TestDirectionsKt.navigateFromMapClick(navigateAction(), clicked) }
    }
    val onDismiss: () -> Unit = remember(navigateAction) { { navigateAction().popBackStack() } }
    SessionMapContent(onAction, start, finish, onChange, onDismiss, isCurrent == true, model)
}

/**
 * The session map's tutorial: the map with one card per step (the recorded points, then the test
 * points); Next goes on, Skip ends it. SessionMapTutorialFlow runs at each step:
 * it puts the step's card (TutorialContent) over the map and, at the end (SessionMapMode.FINISHED),
 * marks the tutorial completed in the global preferences and opens the session's map in the
 * session map graph's place, or without a session goes back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SessionMapTutorial(
    model: SessionMapTutorialViewModel,
    navigateAction: () -> NavController,
    start: Long?,
    end: Long?,
    isCurrent: Boolean?,
    preferences: SharedPreferences,
) {
    MapLifecycle(model)
    val context = LocalContext.current
    val step = (model.pointsState as MutableStateFlow<SessionMapMode>).collectAsState()
    // The map's dimming (the map is a stand-in here) and the step's card.
    val dim = remember { mutableStateOf<Any?>(null) }
    val card = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(step.value) {
        (SessionMapTutorialFlow(preferences, context, start, ZeroArgFunction { navigateAction() }, end, isCurrent, step, dim, model, card, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(Modifier.fillMaxSize()) {
        MapStandIn(Modifier.weight(1f).fillMaxWidth())
        if (step.value != SessionMapMode.FINISHED) (card.value as ComposableLambda?)?.invoke(currentComposer, 0)
    }
}

/** The map view of the map SDK, made once per composition. */
@Composable
fun MapStandIn(modifier: Modifier) {
    Box(modifier) {
        AndroidView(factory = { context -> MapView(context) }, modifier = Modifier.fillMaxSize())
    }
}

/** The map view models observe the screen's lifecycle (they pause and resume their cell refresh). */
@Composable
fun MapLifecycle(model: NetworkMapViewModel) {
    val owner = LocalLifecycleOwner.current
    // The lifecycle effect: the observer is added, and removed on dispose.
    DisposableEffect(owner, model) { q_2(owner.lifecycle, 6, model).invoke(this) as DisposableEffectResult }
}
