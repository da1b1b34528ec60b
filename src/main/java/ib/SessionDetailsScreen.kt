package ib

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.results.ResultData
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.timesyncapi.BralatroTime
import fc.TestResultsScreen

/**
 * A recorded session's details (the destination sets the title, its date and period): a button
 * that shows the session on the map ([onShowMap]), one for the map display settings
 * ([onAction]), and the tests run between [startTime] and [endTime], each opened through
 * [onTestClick]. The session being recorded ([isCurrent]) runs until now, so its tests are read
 * up to the time the screen opens.
 */
@Composable
fun SessionDetailsScreen(
    onShowMap: () -> Any?,
    startTime: Long,
    endTime: Long,
    onTestClick: (ResultData) -> Unit,
    onAction: () -> Any?,
    isCurrent: Boolean,
) {
    val end = remember(endTime, isCurrent) { if (isCurrent) maxOf(endTime, BralatroTime.currentTimeMillis()) else endTime }
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedButton(onClick = { onShowMap() }) { Text("Show on map") }
            OutlinedButton(onClick = { onAction() }) { Text(stringResource(R.string.map_fab_display_settings)) }
        }
        TestResultsScreen(startTime, end, onTestClick = onTestClick)
    }
}
