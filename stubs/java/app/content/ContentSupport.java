// Stands for the R8-outlined compiled-form step after a layout node's setters (materializer(updater, composer, changed);
// startReplaceableGroup(key)) under a changed holder name.
package app.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentSupport {
    private ContentSupport() {}

    @SuppressWarnings("unchecked")
    public static void invokeContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3<Object, Object, Object, Object>) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
