package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Pairs a result with its position. The task is null-checked but not kept, so only index and
 * result survive.
 */
public final class IndexedTaskResult {
    public final int index;
    public final TestResult testResult;

    public IndexedTaskResult(int index, TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.index = index;
        this.testResult = testResult;
    }
}
