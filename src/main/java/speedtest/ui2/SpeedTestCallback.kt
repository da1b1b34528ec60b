/*
 * Receives events from a running speed test script and turns them into fragment and view model
 * updates. Task events for tags 1 to 5 are cast to their own types and handed to the UI thread as
 * a DispatchRunnable, with codes 15 to 19. Script events go through handleTestList: tag 0 marks
 * the script's tests as running, and any other tag finishes the run. A finish clears the
 * fragment's disposables and cancels the view model's timeout task. For a standalone run it then
 * passes one download, one upload and one ping result to a ResultRunnable.
 */
package speedtest.ui2

import callbacks.EventCallback
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.upload.UploadTestResult
import common.EventLogger
import common.setLoading
import app.dispatch.DispatchRunnable
import app.testing2.IndexedTask
import app.testing2.IndexedTaskResult
import app.testing2.IndexedTaskResultCopy
import app.testing2.ResultOnly
import app.testing2.TaskResultHolder
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import results.ResultRunnable

// Speed test script listener; [tag] selects which script or task event this instance handles.
class SpeedTestCallback(val fragment: SpeedTestFragment, val tag: Int) : EventCallback {
    /**
     * Casts are unchecked against the type this tag expects. For tags 1 to 5, an event of another
     * type, or a null event, throws.
     */
    override fun onEvent(event: Any?) {
        when (tag) {
            0 -> handleTestList(event as ArrayList<*>?)
            1 -> {
                val result = event as IndexedTask
                // Events without a task are dropped, so only real task starts are logged and
                // dispatched.
                if (result.task != null) {
                    BralatroTools.log("SpeedTestFragment", "onTaskStarted")
                    // When the fragment has no activity, the safe call skips the dispatch and the
                    // event is lost.
                    fragment.activity?.runOnUiThread(DispatchRunnable(fragment, 15, result))
                }
            }
            2 -> {
                val result = event as TaskResultHolder
                fragment.activity?.runOnUiThread(DispatchRunnable(fragment, 16, result))
            }
            3 -> {
                val result = event as IndexedTaskResult
                // Only custom scripts clear the fragment's subscriptions on each task result.
                if (fragment.isCustomTest) {
                    fragment.disposables.clear()
                }
                fragment.activity?.runOnUiThread(DispatchRunnable(fragment, 17, result))
            }
            4 -> {
                val result = event as IndexedTaskResultCopy
                BralatroTools.log("SpeedTestFragment", "onTaskError")
                fragment.activity?.runOnUiThread(DispatchRunnable(fragment, 18, result))
            }
            5 -> {
                val result = event as ResultOnly
                BralatroTools.log("SpeedTestFragment", "onTaskTimedOut")
                fragment.activity?.runOnUiThread(DispatchRunnable(fragment, 19, result))
            }
            else -> handleTestList(event as ArrayList<*>?)
        }
    }

    /**
     * Tag 0 handles the list of tests sent at script start, and any other tag handles the list of
     * results sent at completion. The list is force-unwrapped at start and on a standalone finish,
     * so a null list throws there.
     */
    fun handleTestList(list: ArrayList<*>?) {
        when (tag) {
            0 -> {
                BralatroTools.log("SpeedTestFragment", "onScriptStarted")
                val viewModel = fragment.viewModel

                // Each test kind posts true to its own view model flag. Other BaseTest kinds are
                // ignored, and a repeated kind just posts again.
                for (test in list!! as ArrayList<BaseTest>) {
                    when (test) {
                        is DownloadTest -> {
                            test.url
                            viewModel.isRunning.postValue(true)
                        }
                        is UploadTest -> {
                            test.url
                            viewModel.isComplete.postValue(true)
                        }
                        is PingTest -> {
                            test.url
                            viewModel.isPingRunning.postValue(true)
                        }
                    }
                }
            }
            else -> {
                BralatroTools.log("SpeedTestFragment", "onScriptComplete")
                fragment.disposables.clear()
                fragment.setLoading(true)
                val viewModel = fragment.viewModel
                // Removing the pending timeout task stops it from firing after the script has
                // already ended.
                viewModel.handler.removeCallbacks(viewModel.timeoutTask)
                fragment.testFinished = true
                fragment.leaveDialog?.dismiss()
                if (!fragment.isCustomTest) {
                    EventLogger.logEvent("standalone_speed_test_finished")
                    val results = list!! as ArrayList<TestResult>
                    // first throws NoSuchElementException when a kind is missing, so a standalone
                    // finish needs at least one result of each kind. When a kind repeats, the
                    // earliest result is used.
                    val downloadTestResult = results.first { it is DownloadTestResult } as DownloadTestResult
                    val uploadTestResult = results.first { it is UploadTestResult } as UploadTestResult
                    val pingTestResult = results.first { it is PingTestResult } as PingTestResult
                    // The result opens once the screen shows: a test that ends while the app is away opens it when back.
                    fragment.activity?.runOnUiThread {
                        // If the fragment has no view lifecycle, no result is shown.
                        val owner = fragment.viewLifecycleOwnerLiveData.value ?: return@runOnUiThread
                        owner.lifecycleScope.launch {
                            owner.withStarted { ResultRunnable(fragment, downloadTestResult, uploadTestResult, pingTestResult, 6).run() }
                        }
                    }
                }
            }
        }
    }
}
