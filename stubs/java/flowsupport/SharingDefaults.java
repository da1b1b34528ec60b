// Stands for kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly under a changed holder name.
package flowsupport;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingDefaults {
    private SharingDefaults() {}

    public static final SharingStarted started = SharingStarted.Companion.getEagerly();
}
