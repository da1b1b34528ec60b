package app.floorplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import com.bralatro.surveyor.network.internet.speedtest.R
import de.LocalAlertDialog
import kotlinx.coroutines.launch

/**
 * The floors of one building under test (building_directions_floor_list), in floor order. A floor
 * whose test is finished opens its result ([onFloorResult]); any other floor opens the floor plan
 * to run (or resume) its test there ([onFloorScan]). "Add floor" hands the building and the number
 * of floors it has to [onAddFloor]. "Finish building" runs FloorStartAction: when every floor is
 * finished the building is saved and [onBuildingFinished] opens its result, otherwise the reason is
 * shown in the alert dialog. [onBackToSetup] goes back to the building's setup, [onNavigate] leaves.
 * (The parameters come in the order and arities of the first commit's recompose call of this screen.)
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
    val alert = LocalAlertDialog.current
    val context = LocalContext.current

    // A finished building opens its result; a refused finish says why.
    LaunchedEffect(viewModel) {
        viewModel.openFloorFlow.collect { building -> onBuildingFinished(building as BuildingSetupItem) }
    }
    LaunchedEffect(viewModel) {
        viewModel.finishFlow.collect { reason ->
            val (title, message) = when (reason as ApiResponseBody) {
                ApiResponseBody.NO_FLOORS -> R.string.building_finish_error_no_floors to R.string.building_finish_error_no_floors_message
                ApiResponseBody.SOME_NOT_STARTED_FLOORS -> R.string.building_finish_error_empty_floors to R.string.building_finish_error_empty_floors_message
                ApiResponseBody.SOME_PAUSED_FLOORS -> R.string.building_finish_error_paused_floors to R.string.building_floor_finish_error_paused_floors_message
                ApiResponseBody.INTERNAL_ERROR -> R.string.building_finish_error_unexpected to R.string.building_finish_error_unexpected_message
            }
            alert.show(context.getString(title), context.getString(message))
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(viewModel.building.name ?: "", style = MaterialTheme.typography.titleLarge)
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (floors.isEmpty()) {
                item { Text("No floors yet") }
            }
            items(floors) { floor ->
                val state = when {
                    floor.active -> "finished"
                    floor.visible -> "paused"
                    else -> "not started"
                }
                Text(
                    text = "${floor.sourceName ?: ""} ($state)",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { if (floor.active) onFloorResult(floor) else onFloorScan(floor) }
                        .padding(vertical = 12.dp)
                )
            }
        }
        if (loading == true) {
            CircularProgressIndicator()
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onAddFloor(viewModel.building, floors.size) }, modifier = Modifier.weight(1f)) {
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
            OutlinedButton(onClick = onBackToSetup, modifier = Modifier.weight(1f)) {
                Text("Back to setup")
            }
            OutlinedButton(onClick = onNavigate, modifier = Modifier.weight(1f)) {
                Text("Close")
            }
        }
    }
}
