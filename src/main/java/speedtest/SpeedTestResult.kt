package speedtest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

/**
 * The speed test's result screen: download and upload speeds (average, maximum, minimum) and the
 * ping figures, each with its DNS lookup time, as measured; resultId is the test's time.
 */
@Composable
fun SpeedTestResult(
    modifier: Modifier = Modifier,
    resultId: Long?,
    downloadTestResult: DownloadTestResult,
    uploadTestResult: UploadTestResult,
    pingTestResult: PingTestResult
) {
    Column(modifier = modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        ResultSection("Download") {
            ResultRow("Average", mbps(downloadTestResult.avgSpeed))
            ResultRow("Maximum", mbps(downloadTestResult.maxSpeed))
            ResultRow("Minimum", mbps(downloadTestResult.minSpeed))
            ResultRow("DNS", ms(downloadTestResult.dnsTime))
            downloadTestResult.errorCode?.let { ErrorRow(it) }
        }
        ResultSection("Upload") {
            ResultRow("Average", mbps(uploadTestResult.avgSpeed))
            ResultRow("Maximum", mbps(uploadTestResult.maxSpeed))
            ResultRow("Minimum", mbps(uploadTestResult.minSpeed))
            ResultRow("DNS", ms(uploadTestResult.dnsTime))
            uploadTestResult.errorCode?.let { ErrorCard(0, it) }
        }
        ResultSection("Ping") {
            ResultRow("Ping", ms(pingTestResult.pingTime))
            // With no ping recorded (no mean) the lowest time and the spread are the test's 0 for "no sample": none to show.
            ResultRow("Minimum", ms(pingTestResult.pingTime?.let { pingTestResult.minPingTime }))
            ResultRow("Jitter", ms(pingTestResult.pingTime?.let { pingTestResult.jitter }))
            ResultRow("DNS", ms(pingTestResult.dnsTime))
            pingTestResult.errorCode?.let { ErrorCard(1, it) }
        }
    }
}
