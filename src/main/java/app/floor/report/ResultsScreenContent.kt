/*
 * Wraps ResultsScreen so callers can pass the floor model, its result pairs and the supporting
 * lists under these parameter names. Each argument goes through unchanged, and the two callbacks
 * are handed on as given.
 */
package app.floor.report

import androidx.compose.runtime.Composable
import app.floor.CellRecord
import app.floor.FloorModel
import com.bralatro.testinglib.TestResult

@Composable
fun ResultsScreenContent(
    site: FloorModel,
    items: List<Pair<CellRecord, TestResult>>?,
    labels: List<Any>,
    sections: List<Any>,
    extras: List<Any>,
    map: Map<String, Any>,
    rows: List<Any>,
    cells: List<Any>,
    footers: List<Any>,
    empty: List<Any>,
    onClick: (String, TestResult) -> Unit,
    onRetry: () -> Unit
) {
    // The map parameter becomes ResultsScreen's groups argument; the other names match.
    ResultsScreen(
        site = site,
        items = items,
        labels = labels,
        sections = sections,
        extras = extras,
        groups = map,
        rows = rows,
        cells = cells,
        footers = footers,
        empty = empty,
        onClick = onClick,
        onRetry = onRetry
    )
}
