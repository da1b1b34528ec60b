package app.building

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavComposableLambda
import app.base.AppComponentImpl
import app.building.setup.BuildingDetailsCard
import app.building.setup.BuildingDetailsTransition
import app.building.setup.BuildingSetupCallback
import app.building.setup.BuildingSetupCoroutine
import app.building.setup.BuildingSetupFlagEmitter
import app.building.setup.BuildingSetupLoader
import app.compose.util.hiltViewModelOf
import app.floor.BuildingSetupItem
import app.metrics.EventsNotifier
import app.navigation.graphs.FloorList
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel
import com.bumptech.glide.lastKnownLocation
import com.bumptech.glide.typedCoordinate
import geo.SiteLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The building test's setup (building_directions_setup): a new building is named (a building
 * without a name is refused with the name entry error) and placed where the user puts it (typed,
 * starting where the device last was, in the map's place; without a place it is refused with the
 * "No Location" message), then saved; or a building tested before is picked from the
 * list, its details shown, and Continue goes on with it. Either way its floor list opens and
 * [onTestsStarted] is told about the building.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun BuildingsScreen(controllerProvider: () -> NavController, onTestsStarted: (Any?) -> Unit) {
    val viewModel = hiltViewModelOf<BuildingSetupViewModel>()
    val name by viewModel.nameInput.collectAsState()
    val saving by viewModel.isSaving.collectAsState()
    val buildingsValue by viewModel.buildingsState.collectAsState()
    val buildings = (buildingsValue as List<BuildingSetupItem>?).orEmpty()
    var nameError by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val last = remember { lastKnownLocation(context) }
    var latitude by rememberSaveable { mutableStateOf(last?.latitude?.toString() ?: "") }
    var longitude by rememberSaveable { mutableStateOf(last?.longitude?.toString() ?: "") }
    val lat = typedCoordinate(latitude, -90.0..90.0)
    val long = typedCoordinate(longitude, -180.0..180.0)
    val selected = (viewModel.selectedBuilding as StateFlow<Any?>).collectAsState()
    val picked = selected.value as BuildingSetupItem?

    // The setup listeners: a saved or picked building opens its floor list, and a
    // building started without a place gets the "No Location" message (the app's events notifier).
    LaunchedEffect(viewModel) {
        val notifier = ((context.applicationContext as SurveyorApplication).d() as AppComponentImpl).eventsNotifierProvider.get() as EventsNotifier
        (BuildingSetupCoroutine(viewModel, selected, { value: Any? ->
            val building = value as BuildingSetupItem
            onTestsStarted(building)
            controllerProvider().navigate(
                FloorList.INSTANCE.buildPath(
                    building.id,
                    building.name ?: building.id,
                    (building.latitude ?: 0.0).toString(),
                    (building.longitude ?: 0.0).toString(),
                    building.isPaused.toString()
                )
            ) {
                // The floor list sits on the testing home, so the way into it pops to it.
                popUpTo("home_directions_testing")
            }
        }, notifier, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The search card: the name field (disabled while the building is saved), or
        // a picked building's details, whose Back drops the pick.
        BuildingDetailsCard(picked, BuildingSetupCallback(viewModel, 2), saving == true, name ?: "") {
            BuildingSetupCallback(viewModel, 1).invoke(it)
            nameError = false
        }
        if (picked != null) {
            // Continue opens the picked building's floor list.
            BuildingDetailsTransition(picked, BuildingSetupCallback(viewModel, 3), false, {}, {}, remember { mutableStateOf(0.dp) }, LocalDensity.current)
            return@Column
        }
        // The prompt: the location's, or in its place the name's error.
        AnimatedContent(targetState = !nameError, label = "building prompt") { NavComposableLambda.buildingTestMessage.toggleContent(this, it) }
        Row {
            OutlinedTextField(latitude, { latitude = it.trim() }, Modifier.weight(1f), label = { Text("Latitude") }, isError = latitude.isNotEmpty() && lat == null, singleLine = true)
            OutlinedTextField(longitude, { longitude = it.trim() }, Modifier.weight(1f), label = { Text("Longitude") }, isError = longitude.isNotEmpty() && long == null, singleLine = true)
        }
        Button(
            onClick = {
                val typed = (name ?: "").trim()
                if (typed.isEmpty()) {
                    nameError = true
                } else if (lat == null || long == null) {
                    scope.launch { BuildingSetupFlagEmitter(viewModel).emit() }
                } else {
                    val builder = SiteLocation.newBuilder()
                    builder.setLatitude(lat)
                    builder.setLongitude(long)
                    val site = builder.build() as SiteLocation
                    val building = BuildingSetupItem(
                        id = UUID.randomUUID().toString(),
                        name = typed,
                        latitude = site.latitude,
                        longitude = site.longitude
                    )
                    scope.launch { BuildingSetupLoader(viewModel, building).invoke(this) }
                }
            },
            enabled = saving != true,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Start building test")
        }
        if (buildings.isNotEmpty()) {
            Text("Buildings tested before", style = MaterialTheme.typography.titleMedium)
        }
        // The form and the list scroll together, so a phone on its side with large text reaches both.
        buildings.forEach { building ->
            Text(
                text = building.name ?: building.id ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { BuildingSetupCallback(viewModel, 2).invoke(building) }
                    .padding(vertical = 8.dp)
            )
        }
    }
}
