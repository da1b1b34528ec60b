// Stands for androidx.work.Constraints under its minified constructor form: the network type arrives as
// its 1-based code (1 NOT_REQUIRED, 2 CONNECTED, ...); this builds and holds the real Constraints.
package work;

import androidx.work.NetworkType;

import java.util.Set;

public final class Constraints {
    /** The real constraints. */
    public final androidx.work.Constraints constraints;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                       boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
                       Set<androidx.work.Constraints.ContentUriTrigger> contentUriTriggers) {
        this.constraints = new androidx.work.Constraints(NetworkType.values()[requiredNetworkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
