// Stands for com.google.android.gms.tasks.TaskExecutors (Play services, not served): MAIN_THREAD as mainThread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
