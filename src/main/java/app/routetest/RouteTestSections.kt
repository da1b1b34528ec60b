package app.routetest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.survey.ui2.ComposeContentSlot
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import testscripts.kindName

/**
 * The running route test's title section in its compiled form (RouteTestSectionLambda variant 0):
 * the distance driven so far and the stop button, which runs [onAction].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionTitle(viewModel: RouteTestExecutionViewModel, onAction: () -> Unit, composer: Composer, changed: Int, mask: Int) {
    val body: @Composable () -> Unit = { RouteTestTitleSection(viewModel, onAction) }
    (body as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The running route test's body section in its compiled form (RouteTestSectionLambda's other
 * variants): the tests of the script with their state and the finish button, which runs [onAction].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionBody(viewModel: RouteTestExecutionViewModel, onAction: () -> Unit, composer: Composer, changed: Int, mask: Int) {
    val body: @Composable () -> Unit = { RouteTestBodySection(viewModel, onAction) }
    (body as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
private fun RouteTestTitleSection(viewModel: RouteTestExecutionViewModel, onStop: () -> Unit) {
    val distance by viewModel.routeProgress.collectAsState()
    val saving by viewModel.isSaving.collectAsState()
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(String.format(java.util.Locale.US, "%.0f m", distance))
        OutlinedButton(onClick = onStop, enabled = !saving) { ComposeContentSlot.stopTextButton(this) }
    }
}

@Composable
private fun RouteTestBodySection(viewModel: RouteTestExecutionViewModel, onFinish: () -> Unit) {
    val saving by viewModel.isSaving.collectAsState()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        viewModel.trackedData.forEach { task ->
            // As the task listener marks them: failed (visible), completed (active), running (flag).
            val state = when {
                task.visible.value -> "failed"
                task.active.value -> "done"
                task.flag.value -> "running"
                else -> "waiting"
            }
            Text("${task.test.value.kindName()}: $state")
        }
        Button(onClick = onFinish, enabled = !saving, modifier = Modifier.fillMaxWidth()) {
            RouteTestKeys.startKey.invoke(this, currentComposer, 0)
        }
    }
}
