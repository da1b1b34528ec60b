package app.building

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.floor.CellRecord
import app.floor.FloorModel
import app.history.testName
import app.neighbours.StatisticModel
import app.ui2.ScreenLambda
import com.bralatro.testinglib.TestResult
import functions.OneArgFunction
import functions.TwoArgFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The result of a whole building test (building_directions_building_result): the share of each
 * network technology over all floors, then the building's floors (a tap opens that floor's result
 * through [onFloorClick]), then every test run at a point on any floor (a tap opens the test result
 * through [onResultClick] with the point's uid). Both taps go through the view model's events
 * (StateEmitter, ScreenLambda 16), which BuildingFlowCollector hands on. [onNavigate] leaves the
 * result.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun BuildingResultScreen(
    onResultClick: (String, TestResult) -> Unit,
    onFloorClick: (FloorModel) -> Unit,
    viewModel: BuildingViewModel,
    onNavigate: () -> Unit
) {
    val floors by viewModel.floorState.collectAsState()
    val results by viewModel.uiState.collectAsState()
    val summary by viewModel.summaryState.collectAsState()
    val floorList = (floors as List<FloorModel>?).orEmpty()
    val resultList = (results as List<Pair<CellRecord, TestResult>>?).orEmpty()
    val shares = (summary as List<StatisticModel>?).orEmpty()
    LaunchedEffect(viewModel) {
        (BuildingFlowCollector(
            viewModel,
            TwoArgFunction { uid, result -> onResultClick(uid as String, result as TestResult) },
            OneArgFunction { floor -> onFloorClick(floor as FloorModel) },
            null
        ) as suspend CoroutineScope.() -> Unit)(this)
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (shares.isNotEmpty()) {
                item { Text("Technologies", style = MaterialTheme.typography.titleMedium) }
                items(shares) { share -> Text(statisticLabel(share)) }
            }
            item { Text("Floors", style = MaterialTheme.typography.titleMedium) }
            if (floorList.isEmpty()) {
                item { Text("No floors") }
            }
            items(floorList) { floor ->
                Text(
                    text = floorLabel(floor),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.viewModelScope.launch { StateEmitter(viewModel, floor)(this) } }
                        .padding(vertical = 8.dp)
                )
            }
            item { Text("Tests", style = MaterialTheme.typography.titleMedium) }
            if (resultList.isEmpty()) {
                item { Text("No tests") }
            }
            items(resultList) { (record, result) ->
                Text(
                    text = pointLabel(record, result),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { ScreenLambda(16, viewModel).invoke(record.pointUid ?: "", result) }
                        .padding(vertical = 8.dp)
                )
            }
        }
        Button(onClick = onNavigate, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

/** A floor as its row shows it: its name, and whether its test is finished or paused. */
internal fun floorLabel(floor: FloorModel): String {
    val state = when {
        floor.active -> "finished"
        floor.visible -> "paused"
        else -> "not finished"
    }
    return "${floor.sourceName ?: "Floor ${(floor.level ?: 0) + 1}"} ($state)"
}

/** A measured point as a row shows it: its test as the session's list names it, technology and signal, each only when known. */
internal fun pointLabel(record: CellRecord, result: TestResult?): String =
    listOfNotNull(result?.let(::testName) ?: record.type, record.technology, record.signalStrength?.let { "$it dBm" }).joinToString(" · ")

/** A technology share: its name and percentage, with the average signal when there is one. */
internal fun statisticLabel(share: StatisticModel): String {
    val average = share.average?.takeIf { !it.isNaN() }?.let { " · avg %.1f %s".format(it, share.averageUnit) } ?: ""
    return "${share.name}: %.1f%%".format(share.percentage) + average
}
