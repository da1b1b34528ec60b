// Stands for androidx.compose.foundation.layout.RowScopeInstance, which Kotlin outside foundation-layout can't name.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    private RowScopeInstance() {}

    /** RowScopeInstance */
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
