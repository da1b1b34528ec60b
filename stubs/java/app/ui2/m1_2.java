// Stands for an R8-outlined call of androidx.compose.foundation.layout.RowScope.weight under a minified name:
// a(scope, modifier) is modifier.weight(1f) (fill = true) in the row scope.
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class m1_2 {
    private m1_2() {}

    /** with(scope) { modifier.weight(1f) } */
    public static Modifier a(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }
}
