// Stands for kotlinx.coroutines.flow.SharingStarted.Companion's WhileSubscribed$default under a changed holder name.
package sharing;

import kotlinx.coroutines.flow.k1_2;

public final class SharingPolicies {
    private SharingPolicies() {}

    /** WhileSubscribed(stopTimeout, replayExpiration) with the library's defaults for the masked-out arguments. */
    public static k1_2 whileSubscribed(long stopTimeout, int mask) {
        return new k1_2((mask & 1) != 0 ? 0L : stopTimeout, (mask & 2) != 0 ? Long.MAX_VALUE : 0L);
    }
}
