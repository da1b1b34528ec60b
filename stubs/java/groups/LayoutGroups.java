// Stands for R8-outlined compiled-form Compose runtime sequences (Updater.set of the key hash, the
// materializer call, end(isNode) runs, the remembered box policy) under the name groups.LayoutGroups; each
// hands on to composition.GroupHelpers on the real Composer.
package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import composition.GroupHelpers;

public final class LayoutGroups {
    private LayoutGroups() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
    public static void updateCompositeKeyHash(int value, Composer composer, int applyValue, Object block) {
        GroupHelpers.updateKeyHash(value, composer, applyValue, block);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    public static void materialize(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        GroupHelpers.emitContent(composer, materializer, composer2, changed, key);
    }

    /** materialize under the name the MapOverlay code calls it (Helpers.startLayoutContent). */
    public static void startLayoutContent(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        GroupHelpers.emitContent(composer, materializer, composer2, changed, key);
    }

    /** endGroups under the name the MapOverlay code calls it (Helpers.endLayoutContent). */
    public static void endLayoutContent(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
    }

    /** end(isNode) four times, in order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
    }

    /** startReplaceableGroup(key); rememberBoxMeasurePolicy(alignment, propagate); startReplaceableGroup(nextKey). */
    public static MeasurePolicy boxMeasurePolicy(Composer composer, int key, Alignment alignment, boolean propagateMinConstraints,
            Composer composer2, int nextKey) {
        return GroupHelpers.boxPolicy(composer, key, alignment, propagateMinConstraints, composer2, nextKey);
    }
}
