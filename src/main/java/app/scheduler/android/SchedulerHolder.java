/*
 * Sets its scheduler once during class loading, from ScheduleCallable; getScheduler returns it. A
 * throw or null from the callable makes class initialisation fail.
 */
package app.scheduler.android;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        Scheduler sc;

        ScheduleCallable callable = new ScheduleCallable();
        try {
            Scheduler call = (Scheduler) callable.call();
            // This NullPointerException is raised inside the try, so it is also passed through
            // nj.c_2.a before leaving the block.
            if (call == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            sc = call;
        } catch (Throwable th) {
            throw nj.c_2.a(th);
        }
        scheduler = sc;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler2 = scheduler;
        if (scheduler2 == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler2;
    }
}
