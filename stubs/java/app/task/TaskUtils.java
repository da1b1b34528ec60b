// Stands for com.google.android.gms.tasks.Tasks (await) under a changed name.
package app.task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;

public final class TaskUtils {
    private TaskUtils() {}

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }
}
