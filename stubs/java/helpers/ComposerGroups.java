// Stands for R8-outlined compiled-form Compose runtime sequences under the name helpers.ComposerGroups; each
// hands on to the real Composer (see composebridge.ComposeCalls).
package helpers;

import androidx.compose.runtime.Composer;
import composebridge.ComposeCalls;
import kotlinx.coroutines.CoroutineScope;

public final class ComposerGroups {
    private ComposerGroups() {}

    /** end(isNode) four times, in order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeCalls.end(composer, first);
        ComposeCalls.end(composer, second);
        ComposeCalls.end(composer, third);
        ComposeCalls.end(composer, fourth);
    }

    /** end(isNode) three times, in order. */
    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeCalls.end(composer, first);
        ComposeCalls.end(composer, second);
        ComposeCalls.end(composer, third);
    }

    /** startReplaceableGroup(outer); startReplaceableGroup(inner); rememberedValue(). */
    public static Object remember(Composer composer, int outerKey, int innerKey) {
        return ComposeCalls.startTwoAndRead(composer, outerKey, innerKey);
    }

    /** Remembers the coroutine scope as rememberCoroutineScope() does. */
    public static Object rememberScope(CoroutineScope scope, Composer composer) {
        return ComposeCalls.rememberScope(scope, composer);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
    public static void setIndex(int value, Composer composer, int applyValue, Object block) {
        ComposeCalls.rememberAndApply(value, composer, applyValue, block);
    }
}
