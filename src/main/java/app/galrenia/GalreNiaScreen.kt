package app.galrenia

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.findMainActivity
import app.actions.ListScrollController
import app.testing2.IndexedTask
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.galrenia.GalreNiaTestTask
import com.bralatro.testinglib.testcollection.GalreNiaTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scriptprocessor.getScriptProcessorManager

/** How the GalreNia screen runs: on its own, started by the user, or as a step of a custom test script. */
enum class GalreNiaScreenType { STANDALONE, CUSTOM_TEST }

/**
 * The data experience (GalreNia) test screen: the run's progress and the result list that
 * GalreNiaViewModel builds, a header per section and a row per app whose uses show their ratings
 * once a run has finished (a dash before any result).
 *
 * STANDALONE: a start action runs [test] (none when no test was handed over), and a back press
 * while a run is going finishes the script first, then calls [onBack] when it is a () -> Unit.
 * CUSTOM_TEST: the script that holds the test starts it, so there is no start action and no back
 * handling here; the view model follows the script's events while the screen is shown.
 */
@Composable
fun GalreNiaScreen(test: GalreNiaTest?, type: GalreNiaScreenType, onBack: Any?) {
    val viewModel: GalreNiaViewModel = viewModel()
    val context = LocalContext.current
    val scriptProcessorManager = (context.applicationContext as SurveyorApplication).getScriptProcessorManager()
    val progress by viewModel.progressFlow.collectAsState()
    val items by viewModel.itemsFlow.collectAsState()
    val finishTime = viewModel.finishTime.collectAsState().value
    val scope = rememberCoroutineScope()
    val scrollController = remember { ListScrollController(0) }
    val customTest = type == GalreNiaScreenType.CUSTOM_TEST
    var started by rememberSaveable { mutableStateOf(customTest) }
    // A screen made anew from saved state while its run goes on (the script processor's latest
    // started task is a GalreNia one) has a new, idle view model: it follows that run, so Start
    // stays taken and Back finishes it.
    remember(viewModel) {
        var latest: Any? = null
        scriptProcessorManager.testStartedFlow.subscribe { latest = it }.dispose()
        if (!customTest && started && viewModel.isIdle && (latest as? IndexedTask)?.task is GalreNiaTestTask) {
            viewModel.subscribeToResults(findMainActivity(context)!!, scriptProcessorManager, context)
            viewModel.isIdle = false
        }
    }
    // isIdle is a plain field; the progress and finish time flows recompose the screen when a run
    // advances or ends, so it is read afresh each time.
    val running = started && !viewModel.isIdle

    // The list starts with its headers and app rows, rated by nothing yet.
    LaunchedEffect(viewModel) {
        if (viewModel.itemsState.value.isEmpty()) {
            viewModel.updateResults(context, null)
        }
    }

    if (customTest) {
        // Throws if the context has no main activity behind it, as the start action does.
        val activity = findMainActivity(context)!!
        DisposableEffect(viewModel) {
            viewModel.isPartOfScript = true
            viewModel.subscribeToResults(activity, scriptProcessorManager, context)
            onDispose { viewModel.resetSubscriptions() }
        }
    } else {
        BackHandler(enabled = true) {
            if (running) {
                // Finished off the composition's scope, which ends with the screen.
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Default).launch(
                    block = ServiceStopTask(scriptProcessorManager, null) as suspend CoroutineScope.() -> Unit
                )
            }
            @Suppress("UNCHECKED_CAST")
            (onBack as? () -> Unit)?.invoke()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (running || progress > 0f) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        }
        if (!customTest && test != null) {
            Button(
                onClick = {
                    started = true
                    GalreNiaAction(scope, viewModel, context, scriptProcessorManager, test, scrollController, 0).invoke()
                },
                enabled = !running,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.action_start_new_test))
            }
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            itemsIndexed(items) { _, entry -> ExperienceEntry(entry) }
        }
    }
}

/** One entry of the ratings list: a group's header or an app row. */
@Composable
fun ExperienceEntry(entry: ListEntry) {
    when (entry) {
        is HeaderItem -> Text(
            entry.title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        )
        is ContentItem -> ExperienceRow(entry)
    }
}

/**
 * An app row: its icon, its name and its weakest rating (a dash before any result); an expandable
 * row opens on a tap to list each use with its rating, a fixed one lists them always.
 */
@Composable
private fun ExperienceRow(item: ContentItem) {
    var expanded by remember(item.label) { mutableStateOf(false) }
    // The expand icon's scale: -1 turns it upside down once the row is open.
    val scale = animateFloatAsState(if (expanded) -1f else 1f, label = "expand icon")
    val expandable = remember(item.expandable) { mutableStateOf(item.expandable) }
    val ratings = item.ratings?.filterNotNull()
    val weakest: String? = ratings?.minByOrNull { it.second.ordinal }?.second?.name
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = item.expandable) { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(28.dp))
            Text(item.label, modifier = Modifier.padding(start = 12.dp).weight(1f), style = MaterialTheme.typography.bodyLarge)
            AnimatedContent(targetState = weakest, label = "rating") { target ->
                ExpandableContent(scale, expandable, 1)(this, target)
            }
        }
        if (ratings != null && (expanded || !item.expandable)) {
            ratings.forEach { (use, rating) ->
                Row(modifier = Modifier.fillMaxWidth().padding(start = 40.dp, top = 4.dp)) {
                    Text(use, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.size(8.dp))
                    Text(rating.name, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
