// Stands for androidx.compose.foundation.layout.ColumnScopeInstance, which Kotlin outside foundation-layout can't name.
package layout;

import androidx.compose.foundation.layout.ColumnScope;

public final class ColumnScopeImpl {
    private ColumnScopeImpl() {}

    /** ColumnScopeInstance */
    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
