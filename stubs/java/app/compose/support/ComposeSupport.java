// Stands for R8-outlined compiled-form Compose runtime sequences (the key-hash update, the group ends after a layout node)
// under a changed holder name; each hands on to composition.GroupHelpers.
package app.compose.support;

import androidx.compose.runtime.Composer;

public final class ComposeSupport {
    private ComposeSupport() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
    public static void storeKeyHash(int value, Composer composer, int applyValue, Object block) {
        composition.GroupHelpers.updateKeyHash(value, composer, applyValue, block);
    }

    /** end(isNode) four times, in order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composition.GroupHelpers.endGroups(composer, first, second, third, fourth);
    }
}
