// Stands for kotlinx.coroutines.SupervisorKt.SupervisorJob() followed by CoroutineContext.plus, under changed names.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ActivityUtils {
    private final Job job;

    private ActivityUtils(Job job) {
        this.job = job;
    }

    /** A new SupervisorJob, to be combined with a dispatcher. */
    public static ActivityUtils getInstance() {
        return new ActivityUtils(SupervisorKt.SupervisorJob(null));
    }

    public CoroutineContext withDispatcher(CoroutineContext context) {
        return job.plus(context);
    }
}
