/*
 * Draws a call test's result rows as label and value lines in one padded column.
 */
package results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The contents of the result cards. */
object ResultCards {
    /** A call test's rows (label and value pairs, see sitetest.CallTestPropertiesProvider), one per line. */
    val callTestCard: @Composable (List<Pair<String, String>>) -> Unit = { rows ->
        Column(Modifier.padding(16.dp)) {
            // An empty list draws only the padding, with no rows.
            rows.forEach { (label, value) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    // With weight 1f the label takes the width the value leaves, so the value sits
                    // at the row's right end and a long label wraps instead of squeezing it.
                    Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Text(value, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
