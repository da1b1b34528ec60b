/*
 * Draws one floor's results entirely from its parameters; the screen holds no state of its own. A
 * null items list means the results are not there yet and replaces the whole list with a retry
 * button. An empty list still draws every other row, then adds the empty rows at the end.
 */
package app.floor.report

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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.floor.CellRecord
import app.floor.FloorModel
import app.ui.lambda.SwitchingLambda
import com.bralatro.testinglib.TestResult

/**
 * The results of one floor: its name, then each test run at a point (its type, technology and signal there; a tap
 * opens the result), then the summary groups and the other rows as text. While the results are still missing
 * (null), a Retry button asks for them again.
 */
@Composable
fun ResultsScreen(
    site: FloorModel,
    items: List<Pair<CellRecord, TestResult>>?,
    labels: List<Any>,
    sections: List<Any>,
    extras: List<Any>,
    groups: Map<String, Any>,
    rows: List<Any>,
    cells: List<Any>,
    footers: List<Any>,
    empty: List<Any>,
    onClick: (String, TestResult) -> Unit,
    onRetry: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = site.sourceName ?: site.name ?: "", style = MaterialTheme.typography.titleLarge)
        if (items == null) {
            Button(onClick = onRetry) { SwitchingLambda.RETRY_BUTTON_TEXT(this, currentComposer, 0) }
        } else {
            val results: List<Pair<CellRecord, TestResult>> = items
            LazyColumn {
                this.items(labels) { Text(it.toString(), style = MaterialTheme.typography.labelLarge) }
                // Null parts of the label are dropped, so a download point with no technology and
                // a signal of -95 reads "downloadtest · -95 dBm".
                this.items(results) { (record, result) ->
                    val label = listOfNotNull(record.type, record.technology, record.signalStrength?.let { "$it dBm" })
                        .joinToString(" · ")
                    // A point without a uid still opens its result, with an empty string as the
                    // uid.
                    Text(
                        text = label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClick(record.pointUid ?: "", result) }
                            .padding(vertical = 8.dp)
                    )
                }
                this.items(groups.entries.toList()) { (name, value) -> Text("$name: $value") }
                // The five lists are joined in this order, and each item is drawn with toString(),
                // so items of any type can be placed in them.
                this.items(sections + extras + rows + cells + footers) { Text(it.toString()) }
                // The empty rows appear only when there are no test rows, and they come after
                // every other list.
                if (results.isEmpty()) {
                    this.items(empty) { Text(it.toString()) }
                }
            }
        }
    }
}
