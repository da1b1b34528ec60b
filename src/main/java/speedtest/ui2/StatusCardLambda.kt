/*
 * Composable error card body that names the failed test and shows a readable message for its error
 * label.
 */
package speedtest.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.SpeedTestHelper

// Content of an elevated error card: tag 0 reports an upload error, any other tag a ping error.
@Composable
fun ColumnScope.StatusCard(context: Context, tag: Int, label: String) {
    when (tag) {
        0 -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the details take the row's leftover width. When SpeedTestHelper has no
            // message for the label, "Unknown Error" is shown instead.
            TestErrorDetails(
                Modifier.weight(1f).padding(12.dp),
                "Upload",
                SpeedTestHelper.errorToMessage(context, label) ?: "Unknown Error"
            )
        }
        else -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Same layout as the upload branch, with only the heading changed.
            TestErrorDetails(
                Modifier.weight(1f).padding(12.dp),
                "Ping",
                SpeedTestHelper.errorToMessage(context, label) ?: "Unknown Error"
            )
        }
    }
}
