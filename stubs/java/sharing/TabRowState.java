// Stands for kotlinx.coroutines.flow.SharingStarted.Companion's WhileSubscribed$default and Eagerly, under the name of
// the minified static holder (app.util.cancel.TabRowState) that the building view models call them through.
package sharing;

import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.k1_2;

public final class TabRowState {
    private TabRowState() {}

    /** SharingStarted.Eagerly. */
    public static final f1_2 defaultStarted = new f1_2(0);

    /** WhileSubscribed(stopTimeout, replayExpiration) with the library's defaults for the masked-out arguments. */
    public static k1_2 whileSubscribed(long stopTimeout, int mask) {
        return SharingPolicies.whileSubscribed(stopTimeout, mask);
    }
}
