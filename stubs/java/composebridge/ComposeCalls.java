// Stands for nothing of its own: the compiled-form sequences of Compose runtime calls that R8 outlined into
// helper methods (Updater.set/update, end(isNode) runs, remember/rememberCoroutineScope), each on the real
// Composer; the helper classes named by the code (groups.GroupHelpers, helpers.ComposerGroups, ...) hand on here.
package composebridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import java.lang.invoke.MethodHandle;

public final class ComposeCalls {
    private ComposeCalls() {}

    /** end(isNode): closes a node or a replaceable group. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
    }

    /** The second half of Updater.set(value, block): remembers value and applies block to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rememberAndApply(int value, Composer composer, int applyValue, Object block) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(applyValue), (Function2) block);
    }

    /** startReplaceableGroup(outer); startReplaceableGroup(inner); rememberedValue(). */
    public static Object startTwoAndRead(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope() does. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Remembers scope in a CompositionScopedCoroutineScopeCanceller, as rememberCoroutineScope() does. */
    public static Object rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** The coroutine scope held by a CompositionScopedCoroutineScopeCanceller (internal to Kotlin callers). */
    public static CoroutineScope scopeOf(Object canceller) {
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    private static MethodHandle boxUpdater;

    /** SkippableUpdater(composer), boxed; its JVM name is mangled. */
    public static Object skippableUpdater(Composer composer) {
        if (boxUpdater == null) boxUpdater = Mangled.find(SkippableUpdater.class, "box-impl", Composer.class);
        return Mangled.call(boxUpdater, composer);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emitMaterialized(Composer composer, Object materializer, Composer composer2, int changed, int key) {
        ((Function3) materializer).invoke(skippableUpdater(composer), composer2, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    /** LaunchedEffect(key, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
