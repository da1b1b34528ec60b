// Stands for R8-outlined compiled-form Compose runtime sequences under the names composition.GroupHelpers and groups.GroupHelpers; each
// hands on to the real Composer (see composebridge.ComposeCalls).
package composition;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import composebridge.ComposeCalls;
import kotlinx.coroutines.CoroutineScope;

public final class GroupHelpers {
    private GroupHelpers() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
    public static void updateKeyHash(int value, Composer composer, int applyValue, Object block) {
        ComposeCalls.rememberAndApply(value, composer, applyValue, block);
    }

    /** end(isNode) four times, in order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeCalls.end(composer, first);
        ComposeCalls.end(composer, second);
        ComposeCalls.end(composer, third);
        ComposeCalls.end(composer, fourth);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    public static void emitContent(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        ComposeCalls.emitMaterialized(composer, materializer, composer2, changed, key);
    }

    /** startReplaceableGroup(key); rememberBoxMeasurePolicy(alignment, propagate); startReplaceableGroup(nextKey). */
    public static MeasurePolicy boxPolicy(Composer composer, int key, Alignment alignment, boolean propagateMinConstraints,
            Composer composer2, int nextKey) {
        composer.startReplaceableGroup(key);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer2, 0);
        composer.startReplaceableGroup(nextKey);
        return policy;
    }

    /** Remembers the coroutine scope as rememberCoroutineScope() does. */
    public static Object rememberScope(CoroutineScope scope, Composer composer) {
        return ComposeCalls.rememberScope(scope, composer);
    }

    /** startReplaceableGroup(outer); startReplaceableGroup(inner); rememberedValue(). */
    public static Object startAndReadSlot(Composer composer, int outerKey, int innerKey) {
        return ComposeCalls.startTwoAndRead(composer, outerKey, innerKey);
    }
}
