// Stands for com.google.android.gms.tasks.TaskCompletionSource (Play services, not served) with trySetResult under
// the name complete.
package tasks;

public class ResultSource extends TaskCompletionSource {
    public final boolean complete(Object result) {
        return trySetResult(result);
    }
}
