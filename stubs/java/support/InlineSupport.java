// Stands for R8-outlined helpers of compiled Kotlin/Compose code under the name support.InlineSupport: the
// materializer call of an inline layout and string concatenation (Intrinsics.stringPlus).
package support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class InlineSupport {
    private InlineSupport() {}

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emitMaterialized(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** prefix + value */
    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
