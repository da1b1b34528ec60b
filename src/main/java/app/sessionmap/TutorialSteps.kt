package app.sessionmap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel
import com.bralatro.surveyor.network.internet.speedtest.R

/** The tutorial's first card: what the recorded points on the session map are. */
@Composable
internal fun TutorialStepOne(viewModel: SessionMapTutorialViewModel) {
    TutorialCard(viewModel, R.string.route_service_points, R.string.route_service_points_text)
}

/** The tutorial's second card: what the test points on the session map are. */
@Composable
internal fun TutorialStepTwo(viewModel: SessionMapTutorialViewModel) {
    TutorialCard(viewModel, R.string.route_test_points, R.string.route_test_points_text)
}

/** One tutorial card: its title and text, "Skip" ending the tutorial and "Next" going on a step. */
@Composable
private fun TutorialCard(viewModel: SessionMapTutorialViewModel, title: Int, text: Int) {
    val skip = remember(viewModel) { TutorialAdvanceAction(viewModel, 0) }
    val next = remember(viewModel) { TutorialAdvanceAction(viewModel, 1) }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(text), style = MaterialTheme.typography.bodyMedium)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = skip) { Text(stringResource(R.string.action_skip)) }
                TextButton(onClick = next) { Text(stringResource(R.string.action_next)) }
            }
        }
    }
}
