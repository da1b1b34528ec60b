package app.sitetest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

/** A card around a piece of a site cell's results. */
@Composable
fun ResultsCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** Small text under a value, such as a unit or a label. */
@Composable
fun CaptionText(modifier: Modifier, text: String) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.bodySmall)
}

/** Pieces of the site test result screens. */
object SiteTestComposables {
    /** The header of a tested cell's results. */
    val resultsHeader: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.site_test_results_tested_cell), style = MaterialTheme.typography.titleMedium)
    }
}

/** Speed as the results show it: bytes per second in Mbit/s with two decimals. */
private fun megabits(bytesPerSecond: Long?): String =
    if (bytesPerSecond == null) "-" else String.format("%.2f Mbps", bytesPerSecond * 8 / 1_000_000.0)

private fun millis(value: Long?): String = if (value == null) "-" else "$value ms"

/**
 * A site cell's speed test results: download and upload speed and ping time; a test that has
 * not run (or not reported) shows "-".
 */
@Composable
fun TestResults(
    modifier: Modifier,
    download: DownloadTestResult?,
    upload: UploadTestResult?,
    ping: PingTestResult?
) {
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ResultsCard(Modifier) {
            Text(stringResource(R.string.download_test_result_title), style = MaterialTheme.typography.titleSmall)
            Text(megabits(download?.avgSpeed))
        }
        ResultsCard(Modifier) {
            Text(stringResource(R.string.upload_test_result_title), style = MaterialTheme.typography.titleSmall)
            Text(megabits(upload?.avgSpeed))
        }
        ResultsCard(Modifier) {
            Text(stringResource(R.string.ping_test_result_title), style = MaterialTheme.typography.titleSmall)
            Text(millis(ping?.averagePingTime))
        }
    }
}

/** The end of a cell's speed test: the results header and the download, upload and ping results. */
@Composable
fun SiteTestEndScreen(
    modifier: Modifier,
    id: Long,
    download: DownloadTestResult?,
    upload: UploadTestResult?,
    ping: PingTestResult?
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ResultsCard(Modifier, content = SiteTestComposables.resultsHeader)
        TestResults(Modifier.fillMaxWidth(), download, upload, ping)
    }
}

/** One tested cell in the cell list: its result in short and the flag the user set, if any. */
@Composable
fun SiteCellResultRow(result: com.bralatro.testinglib.TestResult?, flag: String?) {
    Column(Modifier.fillMaxWidth()) {
        when (result) {
            is DownloadTestResult -> Text(megabits(result.avgSpeed))
            is UploadTestResult -> Text(megabits(result.avgSpeed))
            is PingTestResult -> Text(millis(result.averagePingTime))
            null -> Text("-")
            else -> Text(result.toString())
        }
        if (flag != null) CaptionText(Modifier, flag)
    }
}
