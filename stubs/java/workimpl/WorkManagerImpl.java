// Stands for androidx.work.impl.WorkManagerImpl under a changed name, with enqueueUniqueWork in the form
// the program calls it (name, requests): ExistingWorkPolicy.KEEP, so a pending unique work is kept.
package workimpl;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;

import java.util.List;

public final class WorkManagerImpl {
    /** The real WorkManagerImpl. */
    public final androidx.work.impl.WorkManagerImpl workManager;

    private WorkManagerImpl(androidx.work.impl.WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, List<OneTimeWorkRequest> requests) {
        return workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, requests);
    }
}
