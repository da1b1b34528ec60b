package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Holds just the result. Both arguments must be non-null even though the task is dropped.
 */
public final class ResultOnly {
    public final TestResult testResult;

    public ResultOnly(TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.testResult = testResult;
    }
}
