/*
 * Runs a wait test as a task: it tells the listener the task has started, sleeps for the
 * WaitTest's duration in milliseconds, and then reports a WaitTestResult with that duration. If
 * anything throws, it reports an error with the same result instead. Both outcomes are dropped
 * once isCancelled is set.
 */
package com.bralatro.testinglib.wait

import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.WaitTest

class WaitTestTask(
    test: BaseTest,
    testListener: TestTaskListener?
) : TestTask(test, testListener) {
    override fun cancelTask() {
        interrupt()
    }

    override fun doTask() {
        try {
            BralatroTools.log(
                WaitTestTask::class.java.name,
                "Waiting for ${(test as WaitTest).duration} ms ..."
            )

            listener?.onTaskStarted(this)

            // Thread.sleep throws IllegalArgumentException for a negative duration and
            // InterruptedException if this thread is interrupted; both land in the catch below.
            Thread.sleep((test as WaitTest).duration)

            if (!isCancelled) {
                val result = WaitTestResult()
                result.setDuration((test as WaitTest).duration)
                listener?.onTaskComplete(this, result)
            }
        } catch (e: Exception) {
            if (!isCancelled) {
                BralatroTools.logException(WaitTestTask::class.java.name, e)
                val result = WaitTestResult()
                // The error result still carries the requested duration, not the time actually
                // waited.
                result.setDuration((test as WaitTest).duration)
                listener?.onTaskError(this, e, result)
            }
        }
    }
}
