// Stands for com.google.android.gms.tasks.SuccessContinuation under a minified name: then(result) gives the next task.
package crashreport.tasks;

import async.CompletedTask;

public interface TaskSource {
    CompletedTask then(Object result);
}
