package app.floorplan

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.q_2
import androidx.room.CoroutinesRoom
import app.base.AppComponentImpl
import app.compose.util.uprightPlan
import app.dranero.Flows
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import app.floor.FloorPointDeleteQuery
import app.floor.FloorPointRepository
import app.metrics.EventsNotifier
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import crop.CropResult
import de.AlertDialogState
import de.LocalAlertDialog
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * The floors of one building under test (building_directions_floor_list), in floor order, as the
 * rows of FloorListContent. A floor whose test is finished opens its result
 * ([onFloorResult]); any other floor opens the floor plan to run (or resume) its test there
 * ([onFloorScan]). A row's menu renames the floor, changes its plan picture or its script, finishes
 * a paused floor (ReportBuilder) or deletes it with its points; its handle drags it to another
 * place in the order. "Add floor" hands the building and the number
 * of floors it has to [onAddFloor]. "Finish building" runs FloorStartAction: when every floor is
 * finished the building is saved and [onBuildingFinished] opens its result, otherwise the reason is
 * shown among the app's events (FinishCollector). [onBackToSetup] goes back to
 * the building's setup, [onNavigate] leaves.
 * (The parameters come in the order and arities of the recompose call of this screen.)
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FloorListScreen(
    onFloorScan: (FloorModel) -> Any?,
    onFloorResult: (FloorModel) -> Unit,
    onAddFloor: (BuildingSetupItem, Int) -> Unit,
    onBuildingFinished: (BuildingSetupItem) -> Unit,
    onBackToSetup: () -> Unit,
    onNavigate: () -> Unit,
    viewModel: FloorListViewModel
) {
    val floorsValue by viewModel.floorsState.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val floors = (floorsValue as List<FloorModel>?).orEmpty()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val alert = LocalAlertDialog.current
    val teamScripts by viewModel.remoteSettingsState.collectAsState()
    val customScripts by viewModel.scriptsState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val rowColor = MaterialTheme.colorScheme.surface.value.toLong()
    // The floors as the rows show them: a drag moves one at once, and each row's place is then stored as its floor's
    // level (floor_index), for the floors whose level it changes.
    val rows = remember { mutableStateOf<Any?>(floors) }
    LaunchedEffect(floorsValue) { rows.value = floors }
    val reorderState = rememberReorderableLazyListState(onMove = { from, to ->
        val before = rows.value as List<FloorModel>
        val moved = before.toMutableList().apply { add(to.index, removeAt(from.index)) }.mapIndexed { place, floor ->
            if (floor.level == place) floor else FloorModel.copy(floor, null, null, null, null, null, null, null, KEEP_ALL).also { it.level = place }
        }
        rows.value = moved
        scope.launch { (moved - before.toSet()).forEach { save(viewModel, it) } }
    })
    val onFloorTap = { floor: FloorModel ->
        scope.launch { (if (floor.active) viewModel.scanEvents else viewModel.renameFloorEvents).emit(floor) }
    }

    // The screen's events reach its callbacks through the view model's event flows, as the first
    // commit's screen has them (ViewModelEventCollector): a tapped floor, Add floor, the finished
    // building and Back to setup. A refused finish says why (FinishCollector).
    LaunchedEffect(viewModel) {
        (ViewModelEventCollector(
            viewModel,
            ek.c_2 { onFloorScan(it as FloorModel) },
            ek.c_2 { onFloorResult(it as FloorModel) },
            ek.e_2 { building, count -> onAddFloor(building as BuildingSetupItem, count as Int) },
            ek.c_2 { onBuildingFinished(it as BuildingSetupItem) },
            ek.a_2 { onBackToSetup() },
            null
        ) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(viewModel) {
        val notifier = ((context.applicationContext as SurveyorApplication).d() as AppComponentImpl).eventsNotifierProvider.get() as EventsNotifier
        (FinishCollector(viewModel, notifier, context, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(viewModel.building.name ?: "", style = MaterialTheme.typography.titleLarge)
        LazyColumn(state = reorderState.listState, modifier = Modifier.weight(1f).reorderable(reorderState)) {
            if (floors.isEmpty()) {
                item { Text("No floors yet") }
            }
            // The floor rows, with the jobs of their menu, their swipe and their handle.
            FloorListContent(rows, reorderState, { floor: Any? -> scope.launch { deleteFloor(viewModel, floor as FloorModel) } },
                rowColor, {}, 0, {}, teamScripts as List<*>, customScripts as List<*>,
                { floor: Any?, uri: Any? -> scope.launch { changeImage(viewModel, floor as FloorModel, Uri.parse(uri as String), alert) } },
                { floor: Any?, script: Any? -> scope.launch { changeScript(viewModel, floor as FloorModel, script as FloorReference) } },
                snackbarHostState, { floor: Any? -> onFloorTap(floor as FloorModel) },
                { floor: Any?, name: Any? -> scope.launch { rename(viewModel, floor as FloorModel, name as String) } },
                { floor: Any? -> scope.launch { ReportBuilder(floor as FloorModel, viewModel).build() } }
            ).invoke(this)
        }
        if (loading == true) {
            CircularProgressIndicator()
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { scope.launch { viewModel.previewEvents.emit(Pair(viewModel.building, floors.size)) } }, modifier = Modifier.weight(1f)) {
                Text("Add floor")
            }
            Button(
                onClick = { scope.launch { FloorStartAction(viewModel) } },
                enabled = loading != true,
                modifier = Modifier.weight(1f)
            ) {
                Text("Finish building")
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { scope.launch { viewModel.openFloorEvents.emit(true) } }, modifier = Modifier.weight(1f)) {
                Text("Back to setup")
            }
            OutlinedButton(onClick = onNavigate, modifier = Modifier.weight(1f)) {
                Text("Close")
            }
        }
    }
}

/** Writes the floor's row again (the row with the same start time). */
private suspend fun save(viewModel: FloorListViewModel, floor: FloorModel) = viewModel.floorRepo.save(floor)

/** FloorModel.copy's mask that keeps every field. */
private const val KEEP_ALL = 0x7FFF

/** The floor is named [name], its line breaks dropped, as the add-floor form drops them. */
private suspend fun rename(viewModel: FloorListViewModel, floor: FloorModel, name: String) =
    save(viewModel, FloorModel.copy(floor, name.replace("\n", ""), null, null, null, null, null, null, KEEP_ALL and 4.inv()))

/** The floor is tested with [script] from now on. */
private suspend fun changeScript(viewModel: FloorListViewModel, floor: FloorModel, script: FloorReference) =
    save(viewModel, FloorModel.copy(floor, null, script.id, script.name, script.scriptText, null, null, null, KEEP_ALL and (16 or 32 or 64).inv()))

/**
 * The picture at [uri] becomes the floor's plan, made and stored as a new floor's is (uprightPlan, saveFloorPlan); one
 * that can't be read is said so as the add-floor form says it (q_2 kind 22), and the plan stays.
 */
private suspend fun changeImage(viewModel: FloorListViewModel, floor: FloorModel, uri: Uri, alert: AlertDialogState) {
    val context = viewModel.application
    val copy = File(context.cacheDir, "floor_plan_${System.currentTimeMillis()}")
    val image = withContext(Dispatchers.IO) {
        try {
            Flows.v(context, uprightPlan(context, uri, copy), "floorplans")
        } catch (e: Exception) {
            BralatroTools.logException("FloorListScreen", e)
            null
        } finally {
            copy.delete()
        }
    } ?: run {
        q_2(alert, 22, null).invoke(CropResult(null, IOException("The picked floor plan can't be read")))
        return
    }
    save(viewModel, FloorModel.copy(floor, null, null, null, null, image.first, image.second.width, image.second.height, KEEP_ALL and (2048 or 4096 or 8192).inv()))
}

/**
 * Removes the floor and the points recorded on it (FloorPointDeleteQuery 0). The floors above it move down a level, so
 * that the levels stay 0 to n-1 and a floor added next (its level the count of floors) comes last.
 */
private suspend fun deleteFloor(viewModel: FloorListViewModel, floor: FloorModel) {
    val database = (viewModel.floorPointRepo as FloorPointRepository).floorPointDao.database
    CoroutinesRoom.execute(database, true, Callable {
        database.runInTransaction {
            val points = FloorPointDeleteQuery(database, 0)
            val statement = points.acquire()
            statement.bindLong(1, floor.startTime)
            statement.executeUpdateDelete()
            points.release(statement)
            database.openHelper.writableDatabase.execSQL("DELETE FROM floor WHERE start_time = ?", arrayOf<Any?>(floor.startTime))
            floor.level?.let {
                database.openHelper.writableDatabase.execSQL("UPDATE floor SET floor_index = floor_index - 1 WHERE building_uid = ? AND floor_index > ?", arrayOf<Any?>(floor.sourceId, it))
            }
        }
    })
}
