// Stands for com.google.android.gms.tasks.TaskCompletionSource (Play services, not served).
package tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public final void setResult(Object result) {
        // A repeat set is ignored here, where Play services' setResult throws.
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }

    public final boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public final boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
