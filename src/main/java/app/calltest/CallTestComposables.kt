package app.calltest

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bralatro.testinglib.call.CallTestResult

/** Composables of the call test's results. */
object CallTestComposables {
    /**
     * One call test result as label and value lines: the number called, the call's status, its
     * setup time and duration, the average signal strength, and a failed call's error and failure
     * type. A missing value shows as "N/A".
     */
    @Composable
    @JvmStatic
    fun CallTestResultView(result: CallTestResult) {
        Column {
            ResultLine("Phone Number", result.number ?: "N/A")
            ResultLine("Call Status", result.callStatus ?: "N/A")
            ResultLine("Setup Time", result.setupTime?.let { "$it ms" } ?: "N/A")
            ResultLine("Duration", result.duration?.let { "$it ms" } ?: "N/A")
            ResultLine("Average Signal Strength", result.averageSignal?.let { "$it dBm" } ?: "N/A")
            result.errorCode?.let { ResultLine("Error", it) }
            result.failureType?.let { ResultLine("Failure", it) }
        }
    }

    @Composable
    private fun ResultLine(label: String, value: String) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value)
    }
}
