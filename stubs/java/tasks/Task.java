// Stands for com.google.android.gms.tasks.Task (Play services, not served): completes once with a result or an
// exception and hands it to the listeners added before or after, each on its executor.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import listeners.FailureCallback;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** Failure listeners without an executor run on the main thread, as in Play services. */
    public final Task addOnFailureListener(FailureCallback listener) {
        whenComplete(() -> {
            if (exception != null) {
                TaskExecutors.mainThread.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    /**
     * Play services' onSuccessTask: on success, the continuation runs on the executor and the task it gives decides
     * the returned task; a failure passes through.
     */
    public final Task onSuccessTask(Executor executor, crashreport.tasks.TaskSource continuation) {
        Task next = new Task();
        whenComplete(() -> {
            if (exception != null) {
                next.complete(null, exception);
                return;
            }
            executor.execute(() -> {
                try {
                    Task step = continuation.then(result);
                    step.whenComplete(() -> next.complete(step.result, step.exception));
                } catch (Exception e) {
                    next.complete(null, e);
                }
            });
        });
        return next;
    }

    /** Completes this task with a result; for subclasses that are born complete (Tasks.forResult). */
    protected final boolean completeWith(Object value) {
        return complete(value, null);
    }

    final boolean complete(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }
}
