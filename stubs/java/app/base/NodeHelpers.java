// Stands for Compose runtime node helpers (ComposablesKt.invalidApplier, Updater.set) under a changed holder name.
package app.base;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class NodeHelpers {
    private NodeHelpers() {}

    /** invalidApplier(): always throws. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void set(Composer composer, Object value, Object block) {
        com.bumptech.glide.e_2.C0(composer, value, block);
    }
}
