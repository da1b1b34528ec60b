/*
 * Draws the call-test card body as a column: a left-aligned title, a status row and a chart area.
 * The captured MutableStates are wrapped in remembered StateUpdateAction callbacks for the status
 * row, and the call result in a CallResultAction. The chart area gets a SiteCellChartLambda in
 * mode 0, which stores the chart it receives as the view model's callTestGraphHandler.
 */
package app.sitetest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.call.CallTestResult
import app.theme.LayoutDimens
import app.state.StateUpdateAction

class CellTestCardContent(
    val finalSpeedState: MutableState<*>,
    val dialogState: MutableState<*>,
    val stage: MutableState<*>,
    val statusState: MutableState<String?>,
    val result: CallTestResult,
    val viewModel: SiteCellTestScreenViewModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = d_2.g(Modifier, 1.0f).padding(LayoutDimens.padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.site_test_cell_call_test),
                modifier = Modifier.align(Alignment.Start),
                style = MaterialTheme.typography.titleMedium
            )
            // Only the exact string COMPLETED counts as done; null or any other text, including
            // other letter case, gives false.
            val completed = statusState.value == "COMPLETED"
            // Each StateUpdateAction is remembered per state object, so it survives recomposition
            // until that state changes; CallResultAction is not remembered and is rebuilt on every
            // recomposition.
            CallTestStatusRow(
                completed,
                remember(finalSpeedState) { StateUpdateAction(finalSpeedState, 5) },
                remember(dialogState) { StateUpdateAction(dialogState, 6) },
                remember(stage) { StateUpdateAction(stage, 7) },
                CallResultAction(result, 1)
            )
            ElevatedCardContent(SiteCellChartLambda(viewModel, 0))
        }
    }
}
