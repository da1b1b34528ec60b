/*
 * Draws one stored test result with a shared modifier, an optional result id and the result. Type
 * 0 renders ResultContent, and any other type value renders SingleSpeedTestResult.
 */
package app.calltest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import callresult.ResultContent
import com.bralatro.testinglib.TestResult
import speedtest.SingleSpeedTestResult

private class ResultScreenWrapper(
    private val type: Int,
    private val modifier: Modifier,
    private val resultId: Long?,
    private val testResult: TestResult
) {
    @Composable
    fun render() {
        when (type) {
            0 -> ResultContent(modifier = modifier, resultId = resultId, testResult = testResult)
            else -> SingleSpeedTestResult(modifier = modifier, resultId = resultId, testResult = testResult)
        }
    }
}
