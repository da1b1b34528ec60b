/*
 * Runnable that starts a thread on a stored GalreNiaTestTask: kind 0 calls startUploadThreadIfNew,
 * and every other kind calls startPingThreadIfNew, both with that task.
 */
package app.galrenia.tasks;

import com.bralatro.testinglib.galrenia.GalreNiaTestTask;

public final class TestTaskDispatcher implements Runnable {
    public final int kind;
    public final GalreNiaTestTask task;

    public TestTaskDispatcher(GalreNiaTestTask task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GalreNiaTestTask task = this.task;
        switch (i) {
            case 0:
                GalreNiaTestTask.startUploadThreadIfNew(task);
                return;
            default:
                GalreNiaTestTask.startPingThreadIfNew(task);
                return;
        }
    }
}
