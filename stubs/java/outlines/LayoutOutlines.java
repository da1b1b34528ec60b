// Stands for R8-outlined runs of Compose runtime calls (a layout's group starts, its key-hash update, its
// content call and its closing ends), each handing on to composition.GroupHelpers on the real Composer.
package outlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import composition.GroupHelpers;

public final class LayoutOutlines {
    private LayoutOutlines() {}

    /** end(isNode) four times in a row, as a layout's content group, node and groups are closed. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    public static void invokeContent(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        GroupHelpers.emitContent(composer, materializer, composer2, changed, key);
    }

    /** startReplaceableGroup(key); rememberBoxMeasurePolicy(alignment, propagate); startReplaceableGroup(innerKey). */
    public static MeasurePolicy startBox(Composer composer, int key, Alignment alignment, boolean propagateMinConstraints,
                                         Composer composer2, int innerKey) {
        return GroupHelpers.boxPolicy(composer, key, alignment, propagateMinConstraints, composer2, innerKey);
    }

    /** The second half of Updater.set(keyHash, SetCompositeKeyHash): remembers the hash and applies it. */
    public static void updateKeyHash(int keyHash, Composer composer, int applyValue, Object block) {
        GroupHelpers.updateKeyHash(keyHash, composer, applyValue, block);
    }
}
