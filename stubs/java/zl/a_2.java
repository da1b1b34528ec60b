// Stands for a minified holder of static helpers: kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed$default (t).
package zl;

import kotlinx.coroutines.flow.k1_2;

public final class a_2 {
    private a_2() {}

    /** WhileSubscribed(stopTimeout, replayExpiration) with the library's defaults for the masked-out arguments. */
    public static k1_2 t(long stopTimeout, int mask) {
        return sharing.SharingPolicies.whileSubscribed(stopTimeout, mask);
    }
}
