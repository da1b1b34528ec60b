/*
 * Renders a test result as labelled rows in a padded, full-width column. A CallTestResult gets one
 * row per field, with the timings shown in ms. Any other result shows only its class's simple
 * name. The private Row writes a label beside its value, or "--" when the value is null.
 */
package callresult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult

/**
 * The call test's result: the number called, the recorded status and times (setup, connection,
 * duration, fallback and return), and the failure if there was one; resultId is the test's time.
 */
@Composable
fun ResultContent(modifier: Modifier = Modifier, resultId: Long?, testResult: TestResult) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        val call = testResult as? CallTestResult
        if (call == null) {
            Text(testResult.javaClass.simpleName, style = MaterialTheme.typography.bodyLarge)
            // Leaves the column's content early, so no call rows are drawn for other result types.
            return@Column
        }
        Row("Number", call.number)
        Row("Status", call.callStatus)
        // For example, a setupTime of 1200 reads "Setup time: 1200 ms".
        Row("Setup time", call.setupTime?.let { "$it ms" })
        Row("Connection time", call.connectionTime?.let { "$it ms" })
        Row("Duration", call.duration?.let { "$it ms" })
        Row("CSFB time", call.circuitSwitchFallbackTime?.let { "$it ms" })
        Row("LTE return time", call.lteReturnTime?.let { "$it ms" })
        Row("Wi-Fi call", call.isWifiCall?.toString())
        Row("Average signal", call.averageSignal?.toString())
        // These last three rows are omitted entirely when null, rather than shown as "--".
        call.failureType?.let { Row("Failure", it) }
        call.errorCode?.let { Row("Error", it) }
        call.disconnectionCauseCode?.let { Row("Disconnection cause", it) }
    }
}

@Composable
private fun Row(label: String, value: String?) {
    // Written with its full package name because this file's own Row hides Compose's Row.
    androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("$label: ", style = MaterialTheme.typography.bodyMedium)
        Text(value ?: "--", style = MaterialTheme.typography.bodyLarge)
    }
}
