package app.testing2;

import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;

import speedtest.ui2.Checks;

/**
 * Same shape and checks as IndexedTaskResult; the script processor emits it for a failed task.
 */
public final class IndexedTaskResultCopy {
    public final int index;
    public final TestResult testResult;

    /** The task that produced the result, as the script screens log it. */
    public final TestTask task;

    /** The same result under the name the speed-test and call-test handlers read. */
    public final TestResult result;

    public IndexedTaskResultCopy(int index, TestTask task, TestResult testResult) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(testResult, "testResult");
        this.index = index;
        this.testResult = testResult;
        this.task = task;
        this.result = testResult;
    }
}
