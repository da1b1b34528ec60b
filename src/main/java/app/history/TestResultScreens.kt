package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.hiltViewModelOf
import app.calltest.CallTestComposables
import app.cellinfo.CellJson
import app.measurement.MeasurementPoint
import app.measurement.toTestResult
import app.measurement.CollectionEntry
import app.sitetest.resultJson
import com.bralatro.surveyor.main.testing.results.GenericTestResultViewModel
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import kotlinx.coroutines.flow.first
import speedtest.DataExperienceResult
import speedtest.SingleSpeedTestResult

/**
 * The stored result of the test [uid] into the view model: [given] when the caller handed the
 * result over, else the point stored under [uid] in collection_table, turned into its test
 * result. A point that holds no test result, or none stored, sets the error instead.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GenericTestResultViewModel.loadResult(uid: String, given: TestResult?) {
    if (given != null) {
        (resultState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = given
        return
    }
    val result = try {
        // The first read of the point's rows (the query task gives its row, or a list of them); a
        // point with no row gives nothing, rather than waiting for one to be stored.
        val rows = (collectionRepository.collectionsForPoint(uid) as kotlinx.coroutines.flow.Flow<Any?>).first()
        val entry = when (rows) {
            is CollectionEntry -> rows
            is List<*> -> rows.filterIsInstance<CollectionEntry>().maxByOrNull { it.timestamp }
            else -> null
        }
        entry?.let { CellJson.json.decodeFromString(MeasurementPoint.serializer(), it.resultJson).toTestResult() }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (result != null) {
        (resultState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = result
    } else {
        (errorState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = "No result was stored for this test"
    }
}

/**
 * One test's result, [uid] the measured point it was stored under, [given] the result when the
 * previous screen handed it over. The figures follow the test's kind (speed, ping, call, data
 * experience); [onDone] leaves the screen.
 */
@Composable
fun TestResultScreen(
    uid: String,
    given: TestResult?,
    onDone: () -> Unit,
    model: GenericTestResultViewModel = hiltViewModelOf(),
) {
    LaunchedEffect(model, uid, given) { model.loadResult(uid, given) }
    val result by model.result.collectAsState()
    val error by model.error.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        val shown = result as TestResult?
        when {
            shown != null -> {
                Text(testName(shown), style = MaterialTheme.typography.titleLarge)
                TestResultFigures(shown, uid)
            }
            error != null -> Text(error.toString(), style = MaterialTheme.typography.bodyLarge)
            else -> CircularProgressIndicator()
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Done") }
    }
}

/** The figures of one result, by its kind. */
@Composable
fun TestResultFigures(result: TestResult, uid: String) {
    when (result) {
        is CallTestResult -> CallTestComposables.CallTestResultView(result)
        is GalreNiaTestResult -> DataExperienceResult(result, null, Modifier)
        else -> SingleSpeedTestResult(resultId = uid.toLongOrNull(), testResult = result)
    }
}
