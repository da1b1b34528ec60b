/*
 * Draws one full-width row that shows either the caller's content slot or, when that slot is
 * hidden, an optional right-aligned count of typed characters against the limit.
 */
package chart

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.cellinfo.ConnectionLabelFormatter

@Composable
fun CharCounterField(
    showContent: Boolean,
    text: String,
    maxChars: Int,
    showCounter: Boolean,
    content: (@Composable () -> Unit)?
) {

    // Character Counter
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = ConnectionLabelFormatter.rowAlignment
    ) {

        // If showContent is true but content is null, the row stays empty, and the counter never
        // appears next to the content.
        if(showContent) content?.invoke()
        else{
            if (showCounter) {
                // Counts String.length, so "hello" with maxChars 20 reads "5 / 20", and a longer
                // text simply shows a count above the limit, such as "25 / 20".
                Text(
                    text = "${text.length} / $maxChars",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
