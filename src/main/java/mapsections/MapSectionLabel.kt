package mapsections

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The heading of a map section for one session: the session's id, read from [sessionId]. */
@Composable
fun MapSectionLabel(modifier: Modifier, sessionId: () -> Long) {
    Text(text = "Session ${sessionId()}", modifier = modifier, style = MaterialTheme.typography.titleSmall)
}
