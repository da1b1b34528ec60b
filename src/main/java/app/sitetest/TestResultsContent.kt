/*
 * Lays out a results header card above the download, upload and ping results, passing each result
 * as it is, null included.
 */
package app.sitetest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

/**
 * Reading each State's value inside this composable means a change to any of the three results
 * triggers recomposition here.
 */
@Composable
fun TestResultsContent(
    maxHeight: Dp,
    downloadState: State<DownloadTestResult?>,
    uploadState: State<UploadTestResult?>,
    pingState: State<PingTestResult?>
) {
    Column {
        ResultsCard(
            Modifier.padding(top = 16.dp),
            content = SiteTestComposables.resultsHeader
        )
        // The height is capped between zero and maxHeight before the 12 dp top padding is added,
        // so the padding falls inside that cap.
        TestResults(
            Modifier.fillMaxWidth().heightIn(0.dp, maxHeight).padding(top = 12.dp),
            downloadState.value,
            uploadState.value,
            pingState.value
        )
    }
}
