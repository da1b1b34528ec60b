/*
 * Immutable pairing of a test task with its boxed, possibly null, position index.
 */
package app.testing2;

import com.bralatro.testinglib.TestTask;

public final class IndexedTask {
    public final Integer index;
    public final TestTask task;

    public IndexedTask(Integer index, TestTask task) {
        this.index = index;
        this.task = task;
    }
}
