// Stands for an R8-outlined run of Compose runtime calls: a layout's materializer call followed by the start
// of its content group, on the real Composer.
package skippable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentOutlines {
    private ContentOutlines() {}

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeContentAndStart(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
