package app.calltest

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.filter.SpeedTestHelper
import com.bralatro.testinglib.call.CallTestResult

/** Composables of the call test's results. */
object CallTestComposables {
    /**
     * One call test result as label and value lines: the number called and the call's duration (a
     * missing one shows as "N/A"), its status, setup time and average signal strength where the
     * result holds them (a stored result doesn't), and a failed call's error and failure type, in the
     * app's words as the session's list gives the error.
     */
    @Composable
    @JvmStatic
    fun CallTestResultView(result: CallTestResult) {
        Column {
            ResultLine("Phone Number", result.number ?: "N/A")
            result.callStatus?.let { ResultLine("Call Status", it) }
            result.setupTime?.let { ResultLine("Setup Time", "$it ms") }
            ResultLine("Duration", result.duration?.let { "$it ms" } ?: "N/A")
            result.averageSignal?.let { ResultLine("Average Signal Strength", "$it dBm") }
            result.errorCode?.let { ResultLine("Error", SpeedTestHelper.errorToMessage(LocalContext.current, it) ?: it) }
            result.failureType?.let { ResultLine("Failure", SpeedTestHelper.errorToMessage(LocalContext.current, it) ?: it) }
        }
    }

    @Composable
    private fun ResultLine(label: String, value: String) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value)
    }
}
