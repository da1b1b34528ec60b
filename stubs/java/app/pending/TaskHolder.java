// Stands for a library object (not served) that holds the pending Play Task whose result a request waits on.
package app.pending;

import com.google.android.gms.tasks.Task;

public class TaskHolder {
    public final Task<?> task;

    public TaskHolder(Task<?> task) {
        this.task = task;
    }
}
