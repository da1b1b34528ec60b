// Stands for androidx.work's WorkManager (WorkManagerImpl) under its minified name: h0 = getInstance,
// d0 = cancelUniqueWork.
package i5;

import android.content.Context;
import androidx.work.Operation;
import androidx.work.WorkManager;

public final class b0_2 {
    private final WorkManager workManager;

    private b0_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static b0_2 h0(Context context) {
        return new b0_2(WorkManager.getInstance(context));
    }

    public Operation d0(String uniqueWorkName) {
        return workManager.cancelUniqueWork(uniqueWorkName);
    }
}
