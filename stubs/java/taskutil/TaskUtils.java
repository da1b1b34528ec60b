// Stands for com.google.android.gms.tasks.Tasks under a minified name (Play services, not served): forResult, also
// called completed.
package taskutil;

import async.CompletedTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static tasks.Task forResult(Object result) {
        return new CompletedTask(result);
    }

    public static tasks.Task completed(Object result) {
        return forResult(result);
    }
}
