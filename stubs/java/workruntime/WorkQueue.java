// Stands for androidx.work.WorkManager under a changed name, with enqueueUniquePeriodicWork in the form the
// program calls it: the existing-work policy as its 1-based code (1 REPLACE, 2 KEEP, ...).
package workruntime;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

import work.PeriodicRequest;

public final class WorkQueue {
    /** The real WorkManager. */
    public final WorkManager workManager;

    private WorkQueue(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkQueue getInstance(Context context) {
        return new WorkQueue(WorkManager.getInstance(context));
    }

    public Operation enqueueUniquePeriodic(String uniqueWorkName, int existingPolicy, PeriodicRequest request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.values()[existingPolicy - 1], request.request);
    }
}
