// Stands for the Firebase transport runtime's SynchronizationGuard (not served): runs a critical section under one lock.
package app.scheduler;

public class SchedulerExecutor {
    public synchronized void runGuarded(Runnable criticalSection) {
        criticalSection.run();
    }
}
