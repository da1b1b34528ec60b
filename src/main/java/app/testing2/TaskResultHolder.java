package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Keeps only the result. The task argument is required to be non-null, yet it is not stored.
 */
public final class TaskResultHolder {
    public final TestResult testResult;

    /** The same result under the name the speed-test and call-test handlers read. */
    public final TestResult result;

    public TaskResultHolder(TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.testResult = testResult;
        this.result = testResult;
    }
}
