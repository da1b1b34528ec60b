package app.testing2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch.DispatchRunnable
import com.mapbox.maps.i_2
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.galrenia.GalreNiaTestTask
import com.bralatro.testinglib.download.DownloadTestTask
import com.bralatro.testinglib.ping.PingTestTask
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import com.bralatro.testinglib.upload.UploadTestTask
import com.bralatro.testinglib.wait.WaitTestResult
import com.bralatro.testinglib.wait.WaitTestTask
import app.measurement.ConfigKeys
import qj.EventEmitter
import qj.StateEmitter
import vb.AnalyticsHolder
import app.measurement.record
import com.bralatro.testinglib.call.CallTestTask
import com.bralatro.testinglib.call.dialler.CallCommon
import com.bralatro.surveyor.main.networkTools

/**
 * Runs a list of tests one after another, each task reporting back through the listener callbacks,
 * which then start the next test.
 */
class ScriptProcessorManager(private val context: Context) : TestTaskListener {

    private lateinit var currentTest: BaseTest
    private var currentTask: TestTask? = null

    /**
     * Null when no script is active; finishScript clears it so later callbacks find nothing to
     * run.
     */
    private var tests: ArrayList<BaseTest>? = null
    private var results: ArrayList<TestResult>? = null

    private var running = false
    private var looping = false

    /**
     * Points at the next test to start, so the running test sits at testIndex - 1 in the emitted
     * indices.
     */
    private var testIndex = 0

    @JvmField
    val scriptResultsFlow = EventEmitter()
    @JvmField
    val scriptStartedFlow = EventEmitter()
    @JvmField
    val testStartedFlow = StateEmitter()
    @JvmField
    val testCompletedFlow = EventEmitter()
    @JvmField
    val testErrorFlow = EventEmitter()
    @JvmField
    val testTimeoutFlow = EventEmitter()
    @JvmField
    val testFinishedFlow = EventEmitter()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Results are added before the next test starts, so the list holds entries in script order.
     */
    fun recordResult(aResult: TestResult) {
        // If we have this record this
        results?.add(aResult)

        synchronized(this) {
            // Don't report WaitTest
            if (aResult !is WaitTestResult) {
                ConfigKeys.record(
                    AnalyticsHolder.getInstance(context),
                    null,
                    aResult,
                    1
                )
            }
        }

        // Each recorded result immediately moves the script on, which chains the whole run.
        startNextTest()
    }

    @Synchronized
    fun startNextTest() {
        try {
            tests?.also { tests ->
                if (testIndex < tests.size) {
                    running = true

                    // The index advances before the task starts so callbacks see testIndex - 1 as
                    // this test's position.
                    currentTest = tests[testIndex++]
                    BralatroTools.log(
                        ScriptProcessorManager::class.java.name,
                        "Starting ${testIndex - 1}: $currentTest")

                    when (currentTest) {
                        is WaitTest -> {
                            currentTask = WaitTestTask(currentTest, this)
                        }
                        is DownloadTest -> {
                            currentTask = DownloadTestTask(currentTest, this, context)
                        }
                        is UploadTest -> {
                            currentTask = UploadTestTask(currentTest, this, context)
                        }
                        is PingTest -> {
                            currentTask = PingTestTask(currentTest, this, context)
                        }
                        is GalreNiaTest -> {
                            currentTask = GalreNiaTestTask(
                                currentTest, this, context)
                        }
                        is CallTest -> {
                            // Call tests are handed to the main looper instead of creating a task
                            // here, through mainHandler, so finishing the script drops a waiting start.
                            mainHandler.post(i_2(7, this))
                            return
                        }
                        else -> {
                            // An unknown test type leaves the script waiting with no task.
                            currentTask = null
                            return
                        }
                    }

                    currentTask?.start()

                    return
                }
            }

            // If we get here we've done all the BaseTest objects
            val finishedTests = tests
            finishScript()

            // IS this script looping? if so start it again
            if (looping) {
                // Restart is posted one second later on the main thread rather than run inside
                // this locked call.
                mainHandler.postDelayed(DispatchRunnable(this, 14, finishedTests), 1000)
            }
        }
        catch (e: Exception) {
            BralatroTools.logException(ScriptProcessorManager::class.java.name, e)
            // A failure while starting marks the script stopped but leaves tests and the index as
            // they were.
            running = false
        }
    }

    /**
     * Stops the script, then cancels its task once the runner's lock is let go: a task that ends holds
     * its own lock while it reports to the runner, and would wait for the runner's for ever.
     */
    fun finishScript() {
        val task = synchronized(this) { currentTask.also { stopScript() } }
        try {
            task?.cancel()
        }
        catch (e: Exception) { /*ignore*/ }
    }

    @Synchronized
    private fun stopScript() {
        BralatroTools.log(
            ScriptProcessorManager::class.java.name,
            "Test Script is complete, clearing ScriptProcessorManager"
        )

        // Results are emitted only if a test actually started, so results is non-null here.
        if (running) {
            // A null index and task tells observers that no test is running.
            testStartedFlow.emit(IndexedTask(null, null))

            (context.applicationContext as SurveyorApplication).networkTools.logInfo(
                "Test Script Finished"
            )

            scriptResultsFlow.emit(results!!)
        }

        try {
            testIndex = 0

            running = false

            // Calls that arrive from now on are the user's again.
            CallCommon.shouldHangUpUnexpectedCalls = false

            // A looping script's restart or a call's start that is waiting is dropped: the script is
            // finished.
            mainHandler.removeCallbacksAndMessages(null)

            // Lets the current task go (finishScript cancels it), so its late callbacks (an error it
            // meets after the cancel) are dropped rather than recorded or restarting a looping script.
            currentTask = null

            tests = null
        }
        catch (e: Exception) { /*ignore*/ }

        BralatroTools.log(ScriptProcessorManager::class.java.name, "Script complete, stopping.")
    }

    /**
     * Throws if called before any test has started, since currentTest is lateinit.
     */
    @Synchronized
    fun getCurrentTest(): BaseTest = currentTest

    /**
     * Starts the current test as a call test. startNextTest posts this to the main looper (through
     * i_2 case 7), because the call task sets up its telephony handlers on the thread that makes
     * it. After the call the task waits at most LTE_RETURN_WAIT_MS for the phone to return to LTE.
     */
    @Synchronized
    fun startCallTest() {
        val task = CallTestTask(currentTest, this, context, LTE_RETURN_WAIT_MS)
        currentTask = task
        task.start()
    }

    @Synchronized
    fun startScript(aTests: ArrayList<BaseTest>?, looping: Boolean) {
        this.looping = looping

        // An empty or null list starts nothing and only clears the running flag.
        if (aTests != null && aTests.size > 0) {
            tests = aTests

            results = ArrayList()

            testIndex = 0

            // While the script runs, a call that none of its tests expects is rejected (CallService).
            CallCommon.shouldHangUpUnexpectedCalls = true

            (context.applicationContext as SurveyorApplication).networkTools.logInfo(
                "Test Script Started (looping: ${looping})"
            )

            scriptStartedFlow.emit(aTests)
            startNextTest()
        } else {
            running = false
        }
    }

    override fun onTaskComplete(task: TestTask, result: TestResult) {
        // Callbacks from a task other than the current one are logged and dropped, so stale tasks
        // cannot advance the script.
        if (task != currentTask) {
            BralatroTools.logError("ScriptProcessorManager", "taskError: Unexpected task completion: ${task::class.simpleName}")
        } else {
            val s = when (task.test) {
                is GalreNiaTest -> "Data Experience"
                is CallTest -> "Call"
                is DownloadTest -> "Download"
                is UploadTest -> "Upload"
                is PingTest -> "Ping"
                is WaitTest -> "Wait Test"
                else -> "Unknown Test Type"
            }

            (context.applicationContext as SurveyorApplication).networkTools.logInfo(
                "Test Complete: $s"
            )

            testCompletedFlow.emit(IndexedTaskResult(testIndex - 1, task, result))

            recordResult(result)
        }
    }

    override fun onTaskError(task: TestTask, exception: Exception?, result: TestResult) {
        if (task != currentTask) {
            BralatroTools.logError("ScriptProcessorManager", "taskError: Unexpected task completion: ${task::class.simpleName}")
        } else {
            val s = when (task.test) {
                is GalreNiaTest -> "Data Experience"
                is CallTest -> "Call"
                is DownloadTest -> "Download"
                is UploadTest -> "Upload"
                is PingTest -> "Ping"
                is WaitTest -> "Wait Test"
                else -> "Unknown Test Type"
            }

            (context.applicationContext as SurveyorApplication).networkTools.log(
                Log.ERROR,"Test Error: $s"
            )

            // Errors still record a result and advance, so one failing test does not stop the
            // script.
            testErrorFlow.emit(IndexedTaskResultCopy(testIndex - 1, task, result))

            recordResult(result)
        }
    }

    /**
     * Emitted for every task without the current-task check used by the other callbacks.
     */
    override fun onTaskFinished(task: TestTask, result: TestResult) {
        testFinishedFlow.emit(TaskResultHolder(task, result))
    }

    override fun onTaskStarted(task: TestTask) {
        val s = when (task.test) {
            is GalreNiaTest -> "Data Experience"
            is CallTest -> "Call"
            is DownloadTest -> "Download"
            is UploadTest -> "Upload"
            is PingTest -> "Ping"
            is WaitTest -> "Wait Test"
            else -> "Unknown Test Type"
        }

        (context.applicationContext as SurveyorApplication).networkTools.logInfo(
            "Test Started: $s")

        testStartedFlow.emit(IndexedTask(testIndex - 1, task))
    }

    override fun onTaskTimedOut(task: TestTask, result: TestResult) {
        if (task != currentTask) {
            BralatroTools.logError("ScriptProcessorManager", "taskTimedOut: Unexpected task completion: ${task::class.simpleName}")
        } else {
            val s = when (task.test) {
                is GalreNiaTest -> "Data Experience"
                is CallTest -> "Call"
                is DownloadTest -> "Download"
                is UploadTest -> "Upload"
                is PingTest -> "Ping"
                is WaitTest -> "Wait Test"
                else -> "Unknown Test Type"
            }

            (context.applicationContext as SurveyorApplication).networkTools.log(
                Log.ERROR,"Test Timeout: $s"
            )

            testTimeoutFlow.emit(ResultOnly(task, result))

            // Timeouts advance the script the same way completions do.
            recordResult(result)
        }
    }

    companion object {
        /** The longest wait after a call for the phone to return to LTE, in ms. */
        const val LTE_RETURN_WAIT_MS = 15000L
    }
}
