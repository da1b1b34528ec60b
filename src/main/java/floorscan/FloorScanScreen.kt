package floorscan

import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.celltest.StatusFlowCollector
import app.core2.BindingAdapterScreens as BindingAdapters
import app.recording.RecordingScreenContent
import app.survey.ui2.ComposeContentSlot
import app.testscript.ui2.ResetFlagAction
import app.theme2.BoxScopeEffect
import functions.ZeroArgFunction
import kotlinx.coroutines.CoroutineScope
import testscripts.TaskRow

/**
 * The floor plan of the floor under test: a tap on the plan marks where the user stands (a waypoint, shown as a blue
 * dot); the first starts the recording and the floor's script (its results counted, its tests listed with their
 * states), and each later one places the measurements taken since the one before along the way between (red dots).
 * Pause (or Back, once the visit has begun) keeps the floor to resume later, Finish ends it and Cancel deletes what
 * this visit recorded, each once confirmed. Once one is done, [onDone] leaves the screen for the floor list;
 * [onNavigate] is not used.
 */
@Composable
fun FloorScanScreen(onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit, viewModel: FloorScanViewModel) {
    val floor = viewModel.floor
    val points by viewModel.points.collectAsState()
    val waypoints by viewModel.currentCells.collectAsState()
    val writing by viewModel.saving.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val saving = writing || loading
    val tasks by viewModel.taskItems.collectAsState()
    val done by viewModel.done.collectAsState()
    val askFinish = remember { mutableStateOf(false) }
    val askPause = remember { mutableStateOf(false) }
    val askCancel = remember { mutableStateOf(false) }
    // Once the first waypoint has begun the visit (the screen made anew too), Back asks to pause it as Pause does: a
    // visit left otherwise would keep its points without its time, and the next visit's lines would start from them.
    val begun by viewModel.visitBegun.collectAsState()
    BackHandler(enabled = begun) { askPause.value = true }
    val plan = remember(floor.image) {
        floor.image?.let { path -> runCatching { BitmapFactory.decodeFile(path) }.getOrNull() }?.asImageBitmap()
    }

    LaunchedEffect(done) {
        if (done) onDone()
    }
    // A cancelled visit leaves once the survey's stop has deleted its records.
    LaunchedEffect(viewModel) {
        (StatusFlowCollector(viewModel, ZeroArgFunction { onDone() }, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // A tap on the plan marks a waypoint where it falls (the tap handler).
    val planBox = @Composable { modifier: Modifier ->
        Box(
            modifier = modifier
                .pointerInput(viewModel) { BoxScopeEffect { viewModel.addPoint(it.x, it.y) }(this) }
        ) {
            if (plan != null) {
                Image(plan, contentDescription = floor.sourceName, contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxSize())
            } else {
                Text("No floor plan", modifier = Modifier.padding(8.dp))
            }
            Canvas(modifier = Modifier.fillMaxSize()) {
                for ((list, colour) in listOf(points to Color.Red, waypoints to Color.Blue)) {
                    list.forEach { point ->
                        val x = point.x ?: return@forEach
                        val y = point.y ?: return@forEach
                        drawCircle(colour, radius = 6.dp.toPx(), center = Offset(x * size.width, y * size.height))
                    }
                }
            }
        }
    }
    BoxWithConstraints(Modifier.fillMaxSize().padding(16.dp)) {
        // On its side, the phone shows the plan beside the rest, which scrolls, so that the plan keeps its height.
        val beside = maxWidth > maxHeight
        val tasksHeight = maxHeight / 3
        Row {
            Column(Modifier.weight(1f).then(if (beside) Modifier.verticalScroll(rememberScrollState()) else Modifier.fillMaxHeight())) {
                Text(viewModel.building.name ?: "", style = MaterialTheme.typography.titleMedium)
                val tapped = points.count { it.type == "timer" }
                Text("$tapped points recorded")
                Text("${points.size - tapped} test results")
                // The floor script's tests of the newest point, each with its state; a long script's list scrolls, so that the
                // plan keeps its room.
                Column(Modifier.heightIn(max = tasksHeight).verticalScroll(rememberScrollState())) {
                    tasks.forEachIndexed { index, item -> TaskRow(index, item, null) }
                }
                if (!beside) planBox(Modifier.weight(1f).fillMaxWidth())
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { askPause.value = true }, enabled = !saving, modifier = Modifier.weight(1f)) { ComposeContentSlot.pauseTextButton(this) }
                    Button(onClick = { askFinish.value = true }, enabled = !saving, modifier = Modifier.weight(1f)) { ComposeContentSlot.finishTextButton(this) }
                }
                OutlinedButton(onClick = { askCancel.value = true }, enabled = !saving, modifier = Modifier.fillMaxWidth()) { ComposeContentSlot.cancelTextButton(this) }
            }
            if (beside) planBox(Modifier.weight(1f).fillMaxHeight().padding(start = 8.dp))
        }
    }
    // Cancel asks first (the cancel confirm): this visit's recording is deleted.
    if (askCancel.value) {
        BindingAdapters.ShowConfirmDialog(
            message = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    RecordingScreenContent.CancelRecordingTitle.renderContent()
                    RecordingScreenContent.CancelRecordingMessage.renderContent()
                }
            },
            positiveAction = { askCancel.value = false; viewModel.cancel() },
            negativeAction = ResetFlagAction(0, askCancel),
        )
    }
    // Pause asks first too (the pause confirm): the floor is kept to resume later.
    if (askPause.value) {
        BindingAdapters.ShowConfirmDialog(
            message = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    RecordingScreenContent.PauseRecordingTitle.renderContent()
                    RecordingScreenContent.PauseRecordingMessage.renderContent()
                }
            },
            positiveAction = { askPause.value = false; viewModel.pause() },
            negativeAction = ResetFlagAction(0, askPause),
        )
    }
    // A finished floor takes no more points, so Finish asks first (the recording confirm).
    if (askFinish.value) {
        BindingAdapters.ShowConfirmDialog(
            message = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    RecordingScreenContent.FinishRecordingTitle.renderContent()
                    RecordingScreenContent.FinishRecordingMessage.renderContent()
                }
            },
            positiveAction = { askFinish.value = false; viewModel.finish() },
            negativeAction = ResetFlagAction(0, askFinish),
        )
    }
}
