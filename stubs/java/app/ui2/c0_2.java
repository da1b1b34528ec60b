// Stands for androidx.compose.foundation.layout.ColumnScopeInstance under a minified name (a is the instance).
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;

public final class c0_2 {
    private c0_2() {}

    /** ColumnScopeInstance */
    public static final ColumnScope a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
