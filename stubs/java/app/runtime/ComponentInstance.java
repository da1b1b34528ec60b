// Stands for the Firebase component (not served) that the executor component factory builds: it keeps the
// app, the heart-beat provider and the four executors it was given.
package app.runtime;

import app.core.AppHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentInstance {
    public final AppHandle app;
    public final Object heartBeatProvider;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public ComponentInstance(AppHandle app, Object heartBeatProvider, Executor blockingExecutor,
            Executor lightweightExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
        this.heartBeatProvider = heartBeatProvider;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
