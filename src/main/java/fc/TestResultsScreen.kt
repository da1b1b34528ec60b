package fc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose.util.hiltViewModelOf
import app.history.TestResultsList
import app.results.LoadResultsCoroutine
import app.results.ResultData
import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel

/**
 * The test results of a session, the tests and surveys run between [startTime] and [endTime]
 * newest first, as [model]'s loadTestResults reads them; a row opens its result through
 * [onTestClick]. A load that fails shows as an empty list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TestResultsScreen(
    startTime: Long,
    endTime: Long,
    model: CustomTestScriptResultsViewModel = hiltViewModelOf(),
    onTestClick: (ResultData) -> Unit,
) {
    val context = LocalContext.current
    val results = remember(startTime, endTime) { mutableStateOf<Any?>(null) }
    LaunchedEffect(model, startTime, endTime) {
        try {
            LoadResultsCoroutine(model, context, startTime, endTime).invoke(results)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            results.value = emptyMap<Long, ResultData>()
        }
    }
    TestResultsList(results.value as Map<Long, ResultData>?, onTestClick)
}

/**
 * The same screen in its compiled form, as the results fragment and its recomposition lambda call
 * it: bit 4 of [defaults] (or a null [model]) takes the screen's own view model.
 */
@Suppress("UNCHECKED_CAST")
fun ResultsScreen(
    startTime: Long,
    endTime: Long,
    model: CustomTestScriptResultsViewModel?,
    onTestClick: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val onClick: (ResultData) -> Unit = { (onTestClick as (Any?) -> Any?).invoke(it) }
        if (model == null || defaults and 4 != 0) {
            TestResultsScreen(startTime, endTime, onTestClick = onClick)
        } else {
            TestResultsScreen(startTime, endTime, model, onClick)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
