// Stands for androidx.compose.foundation.layout.RowScopeInstance under a changed name.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeImpl {
    private RowScopeImpl() {}

    /** RowScopeInstance */
    public static final RowScope instance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
