package speedtest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.filter.SpeedTestHelper
import speedtest.ui2.StatusCard
import java.util.Locale

/** A bytes-per-second speed as the speed screen shows it: megabits per second (times 8, over 1,000,000). */
internal fun mbps(bytesPerSecond: Long?): String =
    if (bytesPerSecond == null) "--" else String.format(Locale.US, "%.2f Mbps", bytesPerSecond * 8 / 1_000_000.0)

internal fun ms(millis: Long?): String = if (millis == null) "--" else "$millis ms"

/** One labelled figure of a result screen. */
@Composable
internal fun ResultRow(label: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value ?: "--", style = MaterialTheme.typography.bodyLarge)
    }
}

/** A failed test's error, in the words the running test shows it (SpeedTestHelper), else its code. */
@Composable
internal fun ErrorRow(code: String) = ResultRow("Error", SpeedTestHelper.errorToMessage(LocalContext.current, code) ?: code)

/** A failed upload's (tag 0) or ping's (tag 1) error on its own card (StatusCard). */
@Composable
internal fun ErrorCard(tag: Int, code: String) =
    ElevatedCard(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { StatusCard(LocalContext.current, tag, code) }

/** A titled group of result rows. */
@Composable
internal fun ResultSection(title: String, modifier: Modifier = Modifier, rows: @Composable () -> Unit) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        rows()
    }
}
