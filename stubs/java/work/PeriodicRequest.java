// Stands for androidx.work.PeriodicWorkRequest under a changed name (the real class is final): holds the real request.
package work;

public final class PeriodicRequest {
    /** The real request. */
    public final androidx.work.PeriodicWorkRequest request;

    public PeriodicRequest(androidx.work.PeriodicWorkRequest request) {
        this.request = request;
    }
}
