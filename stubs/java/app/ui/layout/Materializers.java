// Stands for androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under a changed name.
package app.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

public final class Materializers {
    private Materializers() {}

    public static Function3 materializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
