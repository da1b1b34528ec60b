package app.floor.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.building.pointLabel
import app.building.statisticLabel
import app.floor.CellRecord
import app.neighbours.StatisticModel
import app.ui2.ScreenLambda
import com.bralatro.testinglib.TestResult
import functions.TwoArgFunction
import kotlinx.coroutines.CoroutineScope

/**
 * The result of one floor of a building test (building_directions_floor_result): the floor's name,
 * the share of each network technology measured on it, the cell's and the connected Wi-Fi's signal
 * measured over its points, and each test run at a point (a tap goes through the view model's
 * result events, ScreenLambda 14 and ResultCollector, to [onResultClick] with the point's uid,
 * which opens the test result). [onNavigate] leaves the result.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FloorReportScreen(
    onNavigate: () -> Unit,
    onResultClick: (String, TestResult) -> Unit,
    viewModel: FloorViewModel
) {
    val results by viewModel.testResultsState.collectAsState()
    val technologies by viewModel.technologyState.collectAsState()
    val signals by viewModel.signalState.collectAsState()
    val points by viewModel.floorPointsState.collectAsState()
    val resultList = (results as List<Pair<CellRecord, TestResult>>?).orEmpty()
    val shares = (technologies as List<StatisticModel>?).orEmpty()
    val signalValues = (signals as List<Long?>?).orEmpty().filterNotNull()
    val qualities = (viewModel.secondaryValueState.collectAsState().value as List<Long?>?).orEmpty().filterNotNull()
    val wifiSignals = (viewModel.registeredValueState.collectAsState().value as List<Long?>?).orEmpty().filterNotNull()
    val pointCount = (points as List<CellRecord>?).orEmpty().count { it.type == "timer" }
    val floor = viewModel.floor
    LaunchedEffect(viewModel) {
        (ResultCollector(viewModel, TwoArgFunction { uid, result -> onResultClick(uid as String, result as TestResult) }, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(floor.sourceName ?: "", style = MaterialTheme.typography.titleLarge)
        Text("$pointCount points measured")
        // The chart legends (UiSlots), each over its series' range at the floor's points: the
        // cell's strength and quality, then the connected Wi-Fi's strength.
        SeriesRange(UiSlots.subtitleSlot, signalValues, "dBm")
        SeriesRange(UiSlots.titleSlot, qualities, "dB")
        if (wifiSignals.isNotEmpty()) {
            Text("Wi-Fi", style = MaterialTheme.typography.titleMedium)
        }
        SeriesRange(UiSlots.trailingSlot, wifiSignals, "dBm")
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (shares.isNotEmpty()) {
                item { Text("Technologies", style = MaterialTheme.typography.titleMedium) }
                items(shares) { share -> Text(statisticLabel(share)) }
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
                        .clickable { ScreenLambda(14, viewModel).invoke(record.pointUid ?: "", result) }
                        .padding(vertical = 8.dp)
                )
            }
        }
        Button(onClick = onNavigate, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

/** A series of the floor's points under its chart legend ([legend], a UiSlots slot): its lowest, average and highest value. */
@Composable
private fun ColumnScope.SeriesRange(legend: ComposableLambda, values: List<Long>, unit: String) {
    if (values.isEmpty()) return
    legend.invoke(this, currentComposer, 0)
    Text("min ${values.min()} $unit · avg ${"%.1f".format(values.average())} $unit · max ${values.max()} $unit")
}
