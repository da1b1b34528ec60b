// Stands for a minified holder of outlined Compose runtime sequences of compiled layouts: n is a layout's
// materialized modifier content, invoked with its SkippableUpdater, followed by startReplaceableGroup(key).
package s6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class c0_2 {
    private c0_2() {}

    /** materializer(updater, composer, changed); composer.startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
