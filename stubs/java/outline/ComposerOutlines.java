// Stands for R8-outlined runs of Compose runtime calls (a layout's key-hash update, its content call, its
// closing ends) under the name outline.ComposerOutlines, each handing on to composition.GroupHelpers.
package outline;

import androidx.compose.runtime.Composer;
import composition.GroupHelpers;

public final class ComposerOutlines {
    private ComposerOutlines() {}

    /** The second half of Updater.set(keyHash, SetCompositeKeyHash): remembers the hash and applies it. */
    public static void applyKeyHash(int keyHash, Composer composer, int applyValue, Object block) {
        GroupHelpers.updateKeyHash(keyHash, composer, applyValue, block);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    public static void startContent(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        GroupHelpers.emitContent(composer, materializer, composer2, changed, key);
    }

    /** end(isNode) four times in a row, as a layout's content group, node and groups are closed. */
    public static void endContent(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
    }
}
