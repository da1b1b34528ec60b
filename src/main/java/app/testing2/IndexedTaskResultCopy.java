package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Same shape and checks as IndexedTaskResult. The task must be non-null but is discarded after the
 * check.
 */
public final class IndexedTaskResultCopy {
    public final int index;
    public final TestResult testResult;

    public IndexedTaskResultCopy(int index, TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.index = index;
        this.testResult = testResult;
    }
}
