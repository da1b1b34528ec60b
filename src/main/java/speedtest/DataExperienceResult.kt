package speedtest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galrenia.ExperienceEntry
import app.galrenia.GalreNiaResultSaver
import app.galrenia.GalreNiaViewModel
import com.bralatro.testinglib.galrenia.GalreNiaTestResult

/**
 * The data experience (GalreNia) test's result: the uses rated as the running test rates them (the
 * result handed to a view model of its own by GalreNiaResultSaver), then the times the download and
 * upload took to reach each size, and the ping latency, jitter and loss; resultId is the test's time.
 * It scrolls on its own unless a [modifier] is given (a screen that shows it among other things
 * scrolls them all).
 */
@Composable
fun DataExperienceResult(result: GalreNiaTestResult, resultId: Long?, modifier: Modifier = Modifier.verticalScroll(rememberScrollState())) {
    val viewModel: GalreNiaViewModel = viewModel(key = "data experience result ${result.hashCode()}")
    val context = LocalContext.current
    LaunchedEffect(viewModel, result) { GalreNiaResultSaver(viewModel, context, result, null).invoke(this, null) }
    val items by viewModel.itemsFlow.collectAsState()
    Column(modifier = Modifier.padding(16.dp).then(modifier)) {
        items.forEach { ExperienceEntry(it) }
        ResultSection("Download") {
            ResultRow("Setup", ms(result.downloadSetupTime))
            ResultRow("DNS", ms(result.downloadDnsTime))
            ResultRow("50 KB", ms(result.download50KbTime))
            ResultRow("100 KB", ms(result.download100KbTime))
            ResultRow("250 KB", ms(result.download250KbTime))
            ResultRow("500 KB", ms(result.download500KbTime))
            ResultRow("1 MB", ms(result.download1MbTime))
            ResultRow("2 MB", ms(result.download2MbTime))
            ResultRow("4 MB", ms(result.download4MbTime))
            ResultRow("8 MB", ms(result.download8MbTime))
            ResultRow("16 MB", ms(result.download16MbTime))
            result.downloadErrorCode?.let { ErrorRow(it) }
        }
        ResultSection("Upload") {
            ResultRow("DNS", ms(result.uploadDnsTime))
            ResultRow("50 KB", ms(result.upload50KbTime))
            ResultRow("250 KB", ms(result.upload250KbTime))
            ResultRow("500 KB", ms(result.upload500KbTime))
            ResultRow("1 MB", ms(result.upload1MbTime))
            ResultRow("2 MB", ms(result.upload2MbTime))
            ResultRow("4 MB", ms(result.upload4MbTime))
            result.uploadErrorCode?.let { ErrorRow(it) }
        }
        ResultSection("Ping") {
            ResultRow("Latency", ms(result.pingLatency))
            ResultRow("Jitter", ms(result.pingJitter))
            ResultRow("Packet loss", result.pingPacketLoss?.let { "$it %" })
            ResultRow("DNS", ms(result.pingDnsTime))
            result.pingErrorCode?.let { ErrorRow(it) }
        }
    }
}
