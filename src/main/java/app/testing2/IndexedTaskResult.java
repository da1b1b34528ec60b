package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Pairs a result with its position and the task that produced it; the task must be non-null.
 */
public final class IndexedTaskResult {
    public final int index;
    public final TestResult testResult;

    /** The task that produced the result, as the script screens log it. */
    public final TestTask task;

    /** The same result under the name the speed-test and call-test handlers read. */
    public final TestResult result;

    public IndexedTaskResult(int index, TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.index = index;
        this.testResult = testResult;
        this.task = task;
        this.result = testResult;
    }
}
