package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cellinfo.CellJson
import app.cellinfo.formatSessionDate
import app.cellinfo.formatSessionPeriod
import app.compose.content.NavigateSignalPointsData
import app.measurement.CellCollection
import app.measurement.CollectionEntry
import app.measurement.MeasurementPoint
import app.survey.ui2.ComposeContentSlot
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bumptech.glide.MapLifecycle
import com.bumptech.glide.MapStandIn
import com.bumptech.glide.cardLine
import kotlinx.coroutines.flow.Flow
import points.SignalPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The session map's content: the measured points of the session from [start] to [end] (an open
 * end while [isCurrent], the session being recorded) on the map and in a list, the session's
 * period as the heading, the picked point's card and a pause. [onAction] opens the session's test
 * list, [onChange] gets what was tapped on the map, [onDismiss] leaves the map.
 */
@Composable
fun SessionMapContentBody(
    onAction: () -> Unit,
    start: Long,
    end: Long,
    onChange: (Any?) -> Unit,
    onDismiss: () -> Unit,
    isCurrent: Boolean,
    viewModel: SessionMapViewModel,
) {
    remember(viewModel, start, end, isCurrent) {
        viewModel.mapStartTime = start
        // A current session has no end yet: the window reads on as it is recorded.
        viewModel.mapEndTime = if (isCurrent) Long.MAX_VALUE else end
    }
    MapLifecycle(viewModel)
    LaunchedEffect(viewModel) {
        viewModel.mapClicks.collect { onChange(it) }
    }
    // The point loader (pointsFlow): it picks the session's newest measurement for the point card.
    LaunchedEffect(viewModel) { (viewModel.pointsFlow as Flow<*>).collect {} }
    val picked by viewModel.selectedPointState.collectAsState()
    val stepper by viewModel.pendingOverlay.collectAsState()
    val paused by viewModel.isPaused.collectAsState()
    // The session's measured points: the timer rows stored within its window.
    val rows by remember(viewModel, start, end, isCurrent) { viewModel.timerCollectionFlow() }.collectAsState(initial = null)
    val pointList = remember(rows) {
        (rows as? List<*>).orEmpty().filterIsInstance<CollectionEntry>()
            .mapNotNull { runCatching { CellJson.json.decodeFromString(MeasurementPoint.serializer(), it.data) }.getOrNull() }
    }
    Column(Modifier.fillMaxSize()) {
        Text(formatSessionDate(start, false) + " " + formatSessionPeriod(start, end, isCurrent), Modifier.padding(16.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { viewModel.togglePaused() }) {
                if (paused == true) ComposeContentSlot.resumeButton(this) else ComposeContentSlot.pauseTextButton(this)
            }
            TextButton(onClick = onAction) { Text(stringResource(R.string.map_fab_view_test_list)) }
            TextButton(onClick = onDismiss) { ComposeContentSlot.cancelTextButton(this) }
        }
        picked?.let { point -> PointCard(point, viewModel, stepper as? NavigateSignalPointsData) }
        MapStandIn(Modifier.weight(1f).fillMaxWidth())
        // The session's service points show as the map settings' route service points switch says.
        val servicePointsShown by viewModel.servicePointsEnabled.collectAsState()
        if (servicePointsShown) Text(stringResource(R.string.route_service_points) + ": ${pointList.size}", Modifier.padding(horizontal = 16.dp))
        if (servicePointsShown) LazyColumn(Modifier.fillMaxWidth().weight(0.5f)) {
            items(pointList) { point ->
                // A location without a fix (only the providers' state) has no place.
                val place = point.location?.let { l -> l.lat?.let { lat -> l.lon?.let { lon -> "$lat, $lon" } } } ?: ""
                val time = point.time?.let(::clockTime) ?: ""
                Text("$time  ${point.type ?: ""}  $place", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            }
        }
    }
}

/**
 * The picked point's card: its time, place and serving cell (read from its stored measurement), with the
 * card's arrows ([stepper]) stepping to the session's measurement before or after it.
 */
@Composable
private fun PointCard(point: SignalPoint, viewModel: SessionMapViewModel, stepper: NavigateSignalPointsData?) {
    val rows = remember(point.uid) { CellCollection.fromRows(viewModel.collectionRepository.collectionsForPoint(point.uid) as Flow<*>) }
    val cell = rows.collectAsState(initial = null).value?.servingCell
    ElevatedCard(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(String.format(Locale.US, "%s  %.5f, %.5f", clockTime(point.signalPointTime), point.latitude, point.longitude), Modifier.padding(8.dp))
        cell?.let { Text(cardLine(it), Modifier.padding(horizontal = 8.dp)) }
        stepper?.let { arrows ->
            Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { arrows.navigateSignalPoints.invoke(false) }) { Text("‹") }
                OutlinedButton(onClick = { arrows.navigateSignalPoints.invoke(true) }) { Text("›") }
            }
        }
    }
}

/** A measurement's time of day, as the point list and the point card show it. */
private fun clockTime(time: Long): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time))
