package speedtest.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * Body of a test's error card: the name of the test that failed ("Upload", "Ping") over the
 * message that explains the error.
 */
@Composable
fun TestErrorDetails(modifier: Modifier, title: String, message: String) {
    Column(modifier = modifier) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(text = message, style = MaterialTheme.typography.bodyMedium)
    }
}
