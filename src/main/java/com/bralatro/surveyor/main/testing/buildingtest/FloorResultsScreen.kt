package com.bralatro.surveyor.main.testing.buildingtest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The results of the floor selected in the building test: the share of each network type, then
 * each test run at a point and each timer point with its network type and signal.
 */
@Composable
fun FloorResultsScreen(viewModel: BuildingTestViewModel) {
    val floor = viewModel.activeFloorState.value
    val shares = viewModel.networkTypeShares.value
    val tests = viewModel.testResultsByTimestamp.value.values.toList()
    val summaries = viewModel.pointSummaries.value
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(floor?.name ?: "")
        LazyColumn {
            items(shares) { share ->
                Text("${share.name}: ${"%.1f".format(share.percent)}%")
            }
            items(tests) { point ->
                Text("${point.type} (${point.x}, ${point.y}) +${point.offset} ms")
            }
            items(summaries) { summary ->
                Text("${summary.networkType} ${summary.signal} dBm (${summary.x}, ${summary.y})")
            }
        }
    }
}
