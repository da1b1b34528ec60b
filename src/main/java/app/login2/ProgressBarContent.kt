/*
 * Lays out one loading-or-done column whose single flag, showLoader, decides two things: whether
 * the title is tappable and whether a spinner follows the subtitle.
 */
package app.login2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A centred title and subtitle with a progress indicator while showLoader is set; once loading
 * is over, the title can be tapped to go on to the dashboard.
 */
@Composable
fun ProgressBarContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    showLoader: Boolean,
    onDashboardClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, the title is plain text, so onDashboardClick can't fire before loading
        // ends.
        if (showLoader) {
            Text(text = title, style = MaterialTheme.typography.headlineSmall)
        } else {
            // With showLoader false, the same title and style sit inside a TextButton; the look
            // barely changes, but a tap now reaches onDashboardClick.
            TextButton(onClick = onDashboardClick) {
                Text(text = title, style = MaterialTheme.typography.headlineSmall)
            }
        }
        // The subtitle shows in both states, between the title and any spinner.
        Text(text = subtitle, modifier = Modifier.padding(top = 8.dp))
        // The spinner goes last, below the subtitle, and only while loading.
        if (showLoader) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
        }
    }
}
