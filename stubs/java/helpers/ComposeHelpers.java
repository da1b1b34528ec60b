// Stands for R8-outlined compiled-form Compose runtime sequences (Updater.set of the key hash, the
// materializer call, end(isNode) runs) under the name helpers.ComposeHelpers; each hands on to
// composition.GroupHelpers on the real Composer.
package helpers;

import androidx.compose.runtime.Composer;
import composition.GroupHelpers;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
    public static void updateKeyHash(int value, Composer composer, int applyValue, Object block) {
        GroupHelpers.updateKeyHash(value, composer, applyValue, block);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    public static void startSkippable(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        GroupHelpers.emitContent(composer, materializer, composer2, changed, key);
    }

    /** end(isNode) four times, in order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
    }
}
