package com.bralatro.testinglib

import android.os.SystemClock
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.timesyncapi.BralatroTime

/**
 * Each task runs on its own thread. Subclasses supply doTask() for the work and cancelTask() to
 * stop it, and the start times are recorded before doTask() is called.
 */
abstract class TestTask(test: BaseTest, listener: TestTaskListener?) : Thread() {

    /* -- Class: TestTask, Start Times -- */

    val test: BaseTest
    val listener: TestTaskListener?

    /**
     * Check if task is cancelled.
     */
    var isCancelled = false
        private set

    /**
     * **(from SystemClock.elapsedRealtime)**
     *
     *
     * Start time in millis since boot.
     */
    private var taskStartTime: Long = 0

    /**
     * Task start time in UTC (BralatroTime corrected)
     */
    private var taskUTCStartTime: Long = 0

    /* -- Class: TestTask, Progress Updates -- */
    val postProgressUpdates = true

    /* -- Class: TestTask, Cancels the Test Task. -- */
    @Synchronized
    fun cancel() {
        // Repeated calls return early, so cancelTask() runs at most once per cancelled state.
        if (isCancelled) return
        isCancelled = true
        cancelTask()
    }

    /* -- Class: TestTask, Task operation to be implemented -- */
    abstract fun doTask()

    /* -- Class: TestTask, Task Cancellation operation to be implemented -- */
    abstract fun cancelTask()

    /* -- Class: TestTask, Executes the Task Operation. -- */
    override fun run() {
        // A cancel() made before the thread starts stays in effect, so doTask() is not run.
        if (isCancelled) return

        // Set current device times at start of Test Task.
        taskStartTime = SystemClock.elapsedRealtime()
        // Two clocks are kept: elapsedRealtime measures durations unaffected by wall-clock
        // changes, and the BralatroTime value gives a corrected UTC timestamp.
        taskUTCStartTime = BralatroTime.currentTimeMillis()

        // Executes the Task operation.
        doTask()
    }

    companion object {
        private val ERROR_CODES_USER_FRIENDLY = arrayOf(
            "No Error",
            "File Not Found",
            "Network Error",
            "INTERNAL Error",
            "Network Timeout",
            "Not Executed",
            "No Connection",
            "Unknown URL",
            "DNS IP Error",
            "DNS Timeout",
            "DNS Query Error",
            "DNS Error"
        )
    }

    /* -- Class: TestTask, Constructor -- */
    init {
        this.test = test
        this.listener = listener
    }
}
