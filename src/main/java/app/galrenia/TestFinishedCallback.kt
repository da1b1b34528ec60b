package app.galrenia

import android.content.Context
import app.analytics.Analytics
import app.events.ResultListener
import app.logging.Logger
import app.testing2.TestCompleteEvent
import app.testing2.TestErrorEvent
import app.testing2.TestStopEvent
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.timesyncapi.BralatroTime
import app.testing2.result

class TestFinishedCallback(
    private val viewModel: GalreNiaViewModel,
    private val mainActivity: MainActivity,
    private val context: Context,
    private val kind: Int,
) : ResultListener {
    /**
     * kind fixes the expected event type: 0 complete, 1 error, otherwise stop; any other type
     * throws ClassCastException.
     */
    override fun onResult(finalResult: Any?) {
        val event: Any = when (kind) {
            0 -> finalResult as TestCompleteEvent
            1 -> finalResult as TestErrorEvent
            else -> finalResult as TestStopEvent
        }
        Logger.e()
        // Finish and status updates run for all three outcomes before results are applied.
        GalreNiaViewModel.finishTest(viewModel)
        mainActivity.updateTestStatus(null, true)
        // Progress is forced to full even on error or stop.
        viewModel.setProgress(1f)
        // Only tests run outside a script are reported as standalone
        if (!viewModel.isPartOfScript) {
            Analytics.logEvent("standalone_data_experience_test_finished")
        }
        viewModel.finishTime.value = BralatroTime.currentTimeMillis()
        val result: TestResult? = when (kind) {
            0 -> (event as TestCompleteEvent).result
            1 -> (event as TestErrorEvent).result
            else -> (event as TestStopEvent).result
        }
        // The result must be a GalreNiaTestResult; a null or other type throws here, after
        // finish steps already ran. It is kept, so the next run's start clears it.
        viewModel.resultState.value = result as GalreNiaTestResult
        viewModel.updateResults(context, result)
    }
}
