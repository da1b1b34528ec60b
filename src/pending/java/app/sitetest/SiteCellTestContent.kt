/*
 * Dispatches on variant to either the embedded test view or the end-of-test results screen, using
 * one set of untyped parameters for both. Each parameter is cast to the type the chosen branch
 * needs, so callers must pass matching types or the cast throws. The suppression covers the
 * unchecked cast of owner to a function type.
 */
package app.sitetest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

@Suppress("UNCHECKED_CAST")
@Composable
fun SiteCellTestContent(
    variant: Int,
    owner: Any?,
    id: Long,
    sessionId: Any?,
    textTwo: Any?,
    model: Any?
) {
    // Any variant other than 0 expects a Modifier and nullable download, upload and ping results.
    when (variant) {
        // Variant 0 expects a callback, two non-null strings and the test screen view model.
        0 -> renderTestContent(
            owner as () -> Unit,
            id,
            sessionId as String,
            textTwo as String,
            model as SiteCellTestScreenViewModel
        )
        else -> renderResults(
            owner as Modifier,
            id,
            sessionId as DownloadTestResult?,
            textTwo as UploadTestResult?,
            model as PingTestResult?
        )
    }
}

@Composable
private fun renderTestContent(
    onAction: () -> Unit,
    id: Long,
    sessionId: String,
    textTwo: String,
    owner: SiteCellTestScreenViewModel
) {
    EmbeddedTestView(onAction, id, sessionId, textTwo, owner)
}

@Composable
private fun renderResults(
    modifier: Modifier,
    id: Long,
    download: DownloadTestResult?,
    upload: UploadTestResult?,
    ping: PingTestResult?
) {
    SiteTestEndScreen(modifier, id, download, upload, ping)
}
