package speedtest

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cellinfo.ConnectionLabelFormatter
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

/**
 * The result of one download, upload or ping test (a step of a test script), with the figures of
 * its kind (its DNS lookup time among them; a speed's minimum where the result holds it, which a
 * stored one doesn't); resultId is the test's time.
 */
@Composable
fun SingleSpeedTestResult(modifier: Modifier = Modifier, resultId: Long?, testResult: TestResult) {
    Column(modifier = modifier) {
        when (testResult) {
            is DownloadTestResult -> ResultSection("Download") {
                ResultRow("Average", mbps(testResult.avgSpeed))
                ResultRow("Maximum", mbps(testResult.maxSpeed))
                testResult.minSpeed?.let { ResultRow("Minimum", mbps(it)) }
                ResultRow("DNS", ms(testResult.dnsTime))
                ResultRow("Technology", ConnectionLabelFormatter.format(testResult.technology, testResult.isWifiConnected))
                testResult.errorCode?.let { ErrorRow(it) }
            }
            is UploadTestResult -> ResultSection("Upload") {
                ResultRow("Average", mbps(testResult.avgSpeed))
                ResultRow("Maximum", mbps(testResult.maxSpeed))
                testResult.minSpeed?.let { ResultRow("Minimum", mbps(it)) }
                ResultRow("DNS", ms(testResult.dnsTime))
                ResultRow("Technology", ConnectionLabelFormatter.format(testResult.technology, testResult.isWifiConnected))
                testResult.errorCode?.let { ErrorCard(0, it) }
            }
            is PingTestResult -> ResultSection("Ping") {
                ResultRow("Ping", ms(testResult.pingTime))
                // With no ping recorded (no mean) the lowest time and the spread are the test's 0 for "no sample": none to show.
                ResultRow("Minimum", ms(testResult.pingTime?.let { testResult.minPingTime }))
                ResultRow("Jitter", ms(testResult.pingTime?.let { testResult.jitter }))
                ResultRow("DNS", ms(testResult.dnsTime))
                ResultRow("Technology", ConnectionLabelFormatter.format(testResult.technology, testResult.isWifiConnected))
                testResult.errorCode?.let { ErrorCard(1, it) }
            }
            else -> ResultSection("Result") { ResultRow("Type", testResult.javaClass.simpleName) }
        }
    }
}
