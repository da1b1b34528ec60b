package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Holds just the result. Both arguments must be non-null even though the task is dropped.
 */
public final class ResultOnly {
    public final TestResult testResult;

    /** The same result under the name the speed-test and call-test handlers read. */
    public final TestResult result;

    public ResultOnly(TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.testResult = testResult;
        this.result = testResult;
    }
}
