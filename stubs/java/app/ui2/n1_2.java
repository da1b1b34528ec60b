// Stands for androidx.compose.foundation.layout.RowScopeInstance under a minified name (a is the instance).
package app.ui2;

import androidx.compose.foundation.layout.RowScope;

public final class n1_2 {
    private n1_2() {}

    /** RowScopeInstance */
    public static final RowScope a = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
