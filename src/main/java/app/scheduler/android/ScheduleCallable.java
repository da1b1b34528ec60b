/*
 * Callable that yields the shared main-Looper scheduler, used to initialise SchedulerHolder.
 */
package app.scheduler.android;

import java.util.concurrent.Callable;

public final class ScheduleCallable implements Callable {

    @Override
    public final Object call() {
        return MainSchedulerHolder.mainScheduler;
    }
}
