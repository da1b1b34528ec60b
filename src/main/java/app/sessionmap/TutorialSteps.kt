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
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel

/** The tutorial's first card: what the recorded points on the session map are. */
@Composable
internal fun TutorialStepOne(viewModel: SessionMapTutorialViewModel) {
    TutorialCard(
        viewModel,
        "Recorded points",
        "Each dot is a point where a measurement was recorded during the session. Tap a point to see its serving cell and signal.",
    )
}

/** The tutorial's second card: what the test points on the session map are. */
@Composable
internal fun TutorialStepTwo(viewModel: SessionMapTutorialViewModel) {
    TutorialCard(
        viewModel,
        "Test points",
        "The larger markers show where tests ran. Tap one to see the test's results.",
    )
}

/** One tutorial card: its title and text, "Skip" ending the tutorial and "Next" going on a step. */
@Composable
private fun TutorialCard(viewModel: SessionMapTutorialViewModel, title: String, text: String) {
    val skip = remember(viewModel) { TutorialAdvanceAction(viewModel, 0) }
    val next = remember(viewModel) { TutorialAdvanceAction(viewModel, 1) }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(text, style = MaterialTheme.typography.bodyMedium)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = skip) { Text("Skip") }
                TextButton(onClick = next) { Text("Next") }
            }
        }
    }
}
