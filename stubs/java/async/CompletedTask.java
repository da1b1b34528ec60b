// Stands for the already-completed task that com.google.android.gms.tasks.Tasks.forResult gives (a tasks.Task
// completed with its result at construction).
package async;

public class CompletedTask extends tasks.Task {
    public CompletedTask(Object result) {
        completeWith(result);
    }
}
