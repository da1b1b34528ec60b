// Stands for Firebase Crashlytics' SuccessContinuation that sends the cached reports once sending is allowed (not
// served; merged by case number): there is no report endpoint here, so it completes at once.
package continuation;

import async.CompletedTask;
import crashreport.tasks.TaskSource;
import java.util.concurrent.Executor;

public class ContinuationHandler implements TaskSource {
    public final Object owner;
    public final Executor executor;
    public final int kind;

    public ContinuationHandler(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public CompletedTask then(Object result) {
        return new CompletedTask(null);
    }
}
