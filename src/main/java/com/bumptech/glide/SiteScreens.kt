// The program's own site-test screens that the minified holders hand on to (c_2.i0 introduction,
// d_2.u site map, c_2.c0 add-site map, c_2.e0 cell list, c_2.d0 tested cells, AppUtils.AddSite the
// add-site form): plain Compose over the site view models and the site classes of app.sitetest and
// app.addsite.ui.
@file:Suppress("UNCHECKED_CAST")

package com.bumptech.glide

import app.compose.util.hiltViewModelOf
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.addsite.ui.MapSelectionCollector
import app.addsite.ui.SiteAddSubmitAction
import app.addsite.ui.SiteAddressResolver
import app.map3.NetworkMapActionLambda
import app.sitetest.BooleanStateViewModel
import app.sitetest.CellResultsRefreshCoroutine
import app.sitetest.MissingConfigAction
import app.sitetest.SiteCellDataLoader
import app.sitetest.SiteCellFlagSetter
import app.sitetest.SiteMapLocationLoader
import app.sitetest.SiteMapSignalLoader
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import geo.SiteLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import siteintro.SiteIntroductionViewModel
import survey.db.SurveyCell

/** The routes of the site screens, as the navigation graph registers them. */
object SiteRoutes {
    const val MAP = "site_directions_map"
    const val ADD_SITE_MAP = "site_directions_add_site_map"
    const val PAUSED_SURVEYS = "site_directions_paused_surveys"

    /** The add-site form at a place: lat and long as text ("site_directions_add_site_details/{lat}/{long}"). */
    fun addSiteDetails(lat: Double, long: Double) = "site_directions_add_site_details/$lat/$long"

    /** A site's cell list, a new survey ("site_directions_cell_list/{siteId}?savedSurveyId={savedSurveyId}"). */
    fun cellList(siteId: String) = "site_directions_cell_list/" + Uri.encode(siteId)

    /** The cell test of one cell of the survey [surveyId] ("site_directions_cell_test/{surveyId}/{cellId}?imgPath={imgPath}"). */
    fun cellTest(surveyId: Long, cellId: String) = "site_directions_cell_test/$surveyId/" + Uri.encode(cellId)

    /** The tested cells of a finished survey ("site_directions_result_list/{surveyId}"). */
    fun resultList(surveyUid: String) = "site_directions_result_list/" + Uri.encode(surveyUid)

    /** One tested cell of a finished survey ("site_directions_result_cell/{surveyId}/{cellId}"). */
    fun resultCell(surveyUid: String, cellId: String) =
        "site_directions_result_cell/" + Uri.encode(surveyUid) + "/" + Uri.encode(cellId)
}

private fun launchBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/**
 * The site test's introduction: shown until the user has gone through it once (a preference
 * remembers that); after that it moves straight on to the site map, leaving itself off the back stack.
 */
@Composable
internal fun SiteIntroductionScreen(
    controllerProvider: () -> NavController,
    @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit,
    loading: BooleanStateViewModel = viewModel { BooleanStateViewModel() },
) {
    val context = LocalContext.current
    val introduction = viewModel { SiteIntroductionViewModel() }
    val checking by loading.loadingState.collectAsState()
    val done = introduction.introductionDone.value
    LaunchedEffect(Unit) {
        loading.loadingFlow.value = true
        val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        if (prefs.getBoolean(context.getString(R.string.site_introduction_done_key), false)) {
            introduction.introductionDone.value = true
        }
        loading.loadingFlow.value = false
    }
    // Once done, DirectionsMapCoroutine opens the site map in the introduction's place.
    LaunchedEffect(done) {
        if (done) launchBlock(app.sitetest.DirectionsMapCoroutine(ek.a_2 { controllerProvider() }, null))(this)
    }
    if (checking == true || done) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.site_survey_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.site_testing_message))
        Button(onClick = { NetworkMapActionLambda(introduction, 18, context).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action_continue))
        }
    }
}

/**
 * The site map: the tenancy's sites (picking one starts its survey on the cell list), the surveys
 * left paused and adding a site. Both of the latter need the team's speed and call tests.
 */
@Composable
internal fun SiteMapScreen(navigateAction: () -> NavController) {
    val context = LocalContext.current
    val model = hiltViewModelOf<SiteMapScreenViewModel>()
    LaunchedEffect(Unit) {
        launch { SiteMapLocationLoader(model, context).invoke(this) }
        launch { SiteMapSignalLoader(model).invoke(this) }
    }
    val sites by model.siteCache.sites.collectAsState(initial = emptyList())
    val saved by model.testStatusFlow.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = MissingConfigAction(model, navigateAction, model.alerts, context, 1)) {
                Text(stringResource(R.string.site_add_new_title))
            }
            if (saved.orEmpty().any { it.isNew != true && it.isCompleted != true }) {
                OutlinedButton(onClick = MissingConfigAction(model, navigateAction, model.alerts, context, 0)) {
                    Text(stringResource(R.string.site_paused_surveys))
                }
            }
        }
        // The sites the user added are surveyed like the tenancy's own.
        val added = saved.orEmpty().filter { it.isNew == true && it.isCompleted != true }.mapNotNull { it.siteName }
        val siteIds = (sites.map { it.siteId } + added).distinct()
        for (siteId in siteIds) {
            ElevatedCard(Modifier.fillMaxWidth().clickable {
                if (model.hasSpeedAndCallTests()) {
                    navigateAction().navigate(SiteRoutes.cellList(siteId))
                } else {
                    model.alerts.showAlert(context.getString(R.string.site_missing_config_title), context.getString(R.string.site_missing_config))
                }
            }) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.site_test_site), style = MaterialTheme.typography.labelMedium)
                    Text(siteId, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The add-site map: the user picks the new site's place (by default where the device last was)
 * and [onCallback] opens the details form there.
 */
@Composable
internal fun SiteAddMapScreen(onCallback: (SiteLocation) -> Unit) {
    val model = hiltViewModelOf<SiteAddMapScreenViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val last = remember { lastKnownLocation(context) }
    var latitude by remember { mutableStateOf(last?.latitude?.toString() ?: "") }
    var longitude by remember { mutableStateOf(last?.longitude?.toString() ?: "") }
    val lat = typedCoordinate(latitude, -90.0..90.0)
    val long = typedCoordinate(longitude, -180.0..180.0)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.site_add_new_instruction))
        OutlinedTextField(latitude, { latitude = it.trim() }, Modifier.fillMaxWidth(), label = { Text("Latitude") }, isError = latitude.isNotEmpty() && lat == null, singleLine = true)
        OutlinedTextField(longitude, { longitude = it.trim() }, Modifier.fillMaxWidth(), label = { Text("Longitude") }, isError = longitude.isNotEmpty() && long == null, singleLine = true)
        Button(
            onClick = {
                val builder = SiteLocation.newBuilder()
                builder.setLatitude(lat!!)
                builder.setLongitude(long!!)
                val location = builder.build() as SiteLocation
                scope.launch { MapSelectionCollector(model, location).collectSelection() }
                onCallback(location)
            },
            enabled = lat != null && long != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.action_next)) }
    }
}

/** A typed latitude or longitude within [range]; a decimal comma, as many languages type it, reads as the point. */
internal fun typedCoordinate(text: String, range: ClosedFloatingPointRange<Double>): Double? =
    text.replace(',', '.').toDoubleOrNull()?.takeIf { it in range }

internal fun lastKnownLocation(context: Context): android.location.Location? = try {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager?
    manager?.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
        ?: manager?.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
} catch (e: SecurityException) {
    null
}

/**
 * The add-site form at ([lat], [long]) (app.compose.util's details form: the site's id, name,
 * type and address, looked up from the place, and its cells); saving checks the form as
 * SiteAddSubmitAction does and opens the new site's cell list.
 */
@Composable
internal fun SiteAddDetailsScreen(controllerProvider: () -> NavController, @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit, lat: Double, long: Double) {
    val context = LocalContext.current
    val model = hiltViewModelOf<SiteAddDetailsScreenViewModel>()
    LaunchedEffect(lat, long) {
        model.viewModelScope.launch(Dispatchers.IO, block = launchBlock(SiteAddressResolver(model, context, lat, long, null)))
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { app.compose.util.SiteAddDetailsScreen(model) }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            TextButton(onClick = { controllerProvider().popBackStack() }) { Text(stringResource(R.string.action_cancel)) }
            Button(onClick = {
                SiteAddSubmitAction(model, lat, long) {
                    val siteName = model.siteName.value
                    controllerProvider().navigate(SiteRoutes.cellList(siteName)) { popUpTo(SiteRoutes.MAP) }
                }.invoke()
            }) { Text(stringResource(R.string.action_save)) }
        }
    }
}

@Composable
private fun SurveyCellCard(cell: SurveyCell, onClick: (() -> Unit)? = null) {
    ElevatedCard((if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(cell.cellId ?: "-", style = MaterialTheme.typography.titleMedium)
            Text(
                listOfNotNull(
                    cell.technology?.uppercase(),
                    cell.azimuth?.let { "$it°" },
                    cell.frequency?.let { "${stringResource(R.string.site_cell_frequency)}: $it" },
                ).joinToString("  "),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A site's cell list for its survey: a new one, or the paused survey [savedSurveyId] (0 for none)
 * resumed. Picking a cell (after a confirmation) runs its cell test; the survey is paused for later
 * or finished, which uploads it and opens its results.
 */
@Composable
internal fun SiteCellListScreen(navigateAction: () -> NavController, siteId: String, savedSurveyId: Long) {
    val context = LocalContext.current
    val model = hiltViewModelOf<SiteCellListScreenViewModel>()
    val scope = rememberCoroutineScope()
    // A site the user added is not among the tenancy's sites: its cells are the ones typed on the
    // add-site form, kept with the added site in the site repository.
    var addedCells by remember(siteId) { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(siteId, savedSurveyId) {
        SiteCellDataLoader(model, if (savedSurveyId == 0L) -1L else savedSurveyId, siteId, context).load()
        if (model.sites.value.isNullOrEmpty() && model.activeSurveySite.value?.isCompleted != true) {
            val added = model.surveySiteRepo.load().firstOrNull { it.isNew == true && it.siteName == siteId }
            addedCells = added?.cells.orEmpty().mapNotNull { it.cellId }
        }
    }
    val cells by model.sites.collectAsState()
    val survey by model.activeSurveySite.collectAsState()
    val notes by model.feedback.collectAsState()
    val showConfirmation by model.showConfirmation.collectAsState()
    val emptyError by model.emptyError.collectAsState()
    val saving by model.saving.collectAsState()
    val tested = survey?.cells.orEmpty().filter { !it.points.isNullOrEmpty() }.mapNotNull { it.cellId }.toSet()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.site_test_site), style = MaterialTheme.typography.labelMedium)
        Text(siteId, style = MaterialTheme.typography.titleLarge)
        val rows = cells.orEmpty().mapNotNull { cell ->
            cell.cellId?.toString()?.let { it to listOfNotNull(technologyName(cell.technology), cell.azimuth?.let { a -> "$a°" }).joinToString("  ") }
        } + addedCells.map { it to "" }
        for ((cellId, details) in rows) {
            ElevatedCard(Modifier.fillMaxWidth().clickable { NetworkMapActionLambda(model, 15, cellId).invoke() }) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(cellId, style = MaterialTheme.typography.titleMedium)
                        if (details.isNotEmpty()) Text(details, style = MaterialTheme.typography.bodySmall)
                    }
                    if (cellId in tested) Text("✓", style = MaterialTheme.typography.titleMedium)
                }
            }
        }
        OutlinedTextField(
            notes ?: "", { model.notesState.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.site_test_additional_comments_label)) },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(enabled = !saving, onClick = {
                scope.launch {
                    model.saveSiteSurvey(context, false)
                    navigateAction().popBackStack()
                }
            }) { Text(stringResource(R.string.site_test_pause_survey)) }
            Button(enabled = !saving, onClick = {
                if (tested.isEmpty()) {
                    model.errorState.value = true
                } else {
                    scope.launch {
                        val uid = model.saveSiteSurvey(context, true)
                        if (uid != null) {
                            navigateAction().navigate(SiteRoutes.resultList(uid)) { popUpTo(SiteRoutes.MAP) }
                        }
                    }
                }
            }) { Text(stringResource(R.string.site_test_finish_survey)) }
        }
    }
    if (emptyError) {
        // Finishing needs at least one tested cell: OK clears the error, dismiss leaves it too.
        AlertDialog(
            onDismissRequest = SiteCellFlagSetter(model, 0),
            confirmButton = { TextButton(onClick = SiteCellFlagSetter(model, 1)) { Text(stringResource(R.string.action_ok)) } },
            title = { Text(stringResource(R.string.site_test_finish_survey)) },
            text = { Text("No cell has been tested yet.") },
        )
    }
    if (showConfirmation) {
        val cellId = model.selectedCellId
        AlertDialog(
            onDismissRequest = { model.showConfirmation.value = false },
            confirmButton = {
                TextButton(onClick = {
                    NetworkMapActionLambda(model, 16, {
                        if (cellId != null) navigateAction().navigate(SiteRoutes.cellTest(model.startTimeMillis, cellId))
                    }).invoke()
                }) { Text(stringResource(R.string.action_start_new_test)) }
            },
            dismissButton = { TextButton(onClick = { model.showConfirmation.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(cellId ?: "") },
            text = { Text(stringResource(R.string.site_test_cell_start_speed_test)) },
        )
    }
}

private fun technologyName(code: Int?): String? = when (code) {
    5 -> "NR"
    4 -> "LTE"
    3 -> "UMTS"
    2 -> "GSM"
    else -> null
}

/** The tested cells of the finished survey [surveyId]; each opens its results. */
@Composable
internal fun SiteTestedCellsScreen(controllerProvider: () -> NavController, @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit, surveyId: String) {
    val model = hiltViewModelOf<SiteCellListResultsScreenViewModel>()
    LaunchedEffect(surveyId) {
        launch(block = launchBlock(CellResultsRefreshCoroutine(model, surveyId, null)))
    }
    val survey by model.survey.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val site = survey?.site
        if (site != null) {
            Text(stringResource(R.string.site_test_site), style = MaterialTheme.typography.labelMedium)
            Text(site.siteName ?: "-", style = MaterialTheme.typography.titleLarge)
        }
        for (cell in site?.cells.orEmpty()) {
            val cellId = cell.cellId ?: continue
            SurveyCellCard(cell) { controllerProvider().navigate(SiteRoutes.resultCell(surveyId, cellId)) }
        }
    }
}

/** The picked place of a new site: a place icon with its latitude and longitude. */
@Composable
internal fun SiteLocationIcon(location: SiteLocation) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        androidx.compose.material3.Icon(Icons.Filled.Place, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(String.format(java.util.Locale.US, "%.6f, %.6f", location.latitude, location.longitude), style = MaterialTheme.typography.bodySmall)
    }
}
