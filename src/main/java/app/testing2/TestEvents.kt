package app.testing2

import com.bralatro.testinglib.TestResult

/*
 * The script processor's test events under the names their listeners use: testCompletedFlow emits
 * an IndexedTaskResult, testErrorFlow an IndexedTaskResultCopy and testTimeoutFlow (a test stopped
 * by its time limit) a ResultOnly.
 */
typealias TestCompleteEvent = IndexedTaskResult
typealias TestErrorEvent = IndexedTaskResultCopy
typealias TestStopEvent = ResultOnly

/** The result the completed test reported. */
val IndexedTaskResult.result: TestResult?
    get() = testResult

/** The result the failed test reported. */
val IndexedTaskResultCopy.result: TestResult?
    get() = testResult

/** The result the stopped test reported. */
val ResultOnly.result: TestResult?
    get() = testResult
