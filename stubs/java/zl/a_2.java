// Stands for a minified holder of static helpers: kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed$default (t),
// and androidx.compose.runtime.Composer.Companion.Empty (S), the marker of a slot not written yet.
package zl;

import kotlinx.coroutines.flow.k1_2;

public final class a_2 {
    private a_2() {}

    public static final Object S = androidx.compose.runtime.Composer.Companion.getEmpty();

    /** WhileSubscribed(stopTimeout, replayExpiration) with the library's defaults for the masked-out arguments. */
    public static k1_2 t(long stopTimeout, int mask) {
        return sharing.SharingPolicies.whileSubscribed(stopTimeout, mask);
    }
}
