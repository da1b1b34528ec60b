package app.calltest

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemedContent
import callresult.ResultContent
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import app.galrenia.GalreNiaResultFragmentArgs
import speedtest.DataExperienceResult
import speedtest.SingleSpeedTestResult
import speedtest.ui2.SingleSpeedTestResultFragmentArgs
import speedtest.SpeedTestResult
import speedtest.ui2.SpeedTestResultFragmentArgs

/**
 * Type picks the screen: 0 call, 2 data experience, 4 single speed test, 6 speed test. Any type
 * above 6 or below 0 falls to the themed speed test branch.
 */
class ResultScreenContent(
    private val type: Int,
    private val data: Lazy<Any?>
) {
    /** The call result screen, themed; the int the fragment passes is not used. */
    constructor(args: CallTestResultFragmentArgs, unused: Int) : this(1, lazyOf(args))

    /** The data experience result screen, themed; the int the fragment passes is not used. */
    constructor(args: GalreNiaResultFragmentArgs, unused: Int) : this(3, lazyOf(args))

    // Even types draw a result screen, odd types wrap the preceding type in the theme.
    @Composable
    fun render() {
        when (type) {
            0 -> {
                val args = data.value as CallTestResultFragmentArgs
                ResultContent(resultId = args.resultId, testResult = args.testResult)
            }
            // The themed branches reuse the same lazy data, so args are read only once.
            1 -> ThemedContent(false) { ResultScreenContent(0, data).render() }
            2 -> {
                val args = data.value as GalreNiaResultFragmentArgs
                DataExperienceResult(args.testResult as GalreNiaTestResult, args.resultId)
            }
            3 -> ThemedContent(false) { ResultScreenContent(2, data).render() }
            4 -> {
                val args = data.value as SingleSpeedTestResultFragmentArgs
                SingleSpeedTestResult(modifier = Modifier.padding(horizontal = 16.dp), resultId = args.resultId, testResult = args.testResult)
            }
            5 -> ThemedContent(false) { ResultScreenContent(4, data).render() }
            6 -> {
                val args = data.value as SpeedTestResultFragmentArgs
                SpeedTestResult(modifier = Modifier, resultId = args.resultId, downloadTestResult = args.downloadTestResult, uploadTestResult = args.uploadTestResult, pingTestResult = args.pingTestResult)
            }
            else -> ThemedContent(false) { ResultScreenContent(6, data).render() }
        }
    }
}

/** The speed test's result screen, themed; titleRes names the screen (the toolbar shows it). */
@Composable
fun ResultScreenContent(args: SpeedTestResultFragmentArgs, titleRes: Int) =
    ResultScreenContent(7, lazyOf(args)).render()

/** One speed test step's result screen, themed; titleRes names the screen (the toolbar shows it). */
@Composable
fun ResultScreenContent(args: SingleSpeedTestResultFragmentArgs, titleRes: Int) =
    ResultScreenContent(5, lazyOf(args)).render()

// The result arguments carry the test's time, which identifies the stored result.
private val CallTestResultFragmentArgs.resultId: Long get() = testTimestamp
private val GalreNiaResultFragmentArgs.resultId: Long get() = testTimestamp
private val SingleSpeedTestResultFragmentArgs.resultId: Long get() = testTimestamp
private val SpeedTestResultFragmentArgs.resultId: Long get() = testTimestamp
