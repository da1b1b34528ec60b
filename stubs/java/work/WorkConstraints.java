// Stands for androidx.work.Constraints under another changed name (same minified constructor form as
// work.Constraints: the network type as its 1-based code); builds and holds the real Constraints.
package work;

import androidx.work.NetworkType;

import java.util.Set;

public final class WorkConstraints {
    /** The real constraints. */
    public final androidx.work.Constraints constraints;

    public WorkConstraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                           boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
                           Set<androidx.work.Constraints.ContentUriTrigger> contentUriTriggers) {
        this.constraints = new androidx.work.Constraints(NetworkType.values()[requiredNetworkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
