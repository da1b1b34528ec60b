// Stands for androidx.compose.foundation.layout.RowScope.weight (weight 1, fill) under a changed name.
package layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class RowContentScope {
    private RowContentScope() {}

    /** with(scope) { modifier.weight(1f) } */
    public static Modifier weight(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }
}
