// Stands for androidx.compose.runtime.EffectsKt (DisposableEffect, rememberCoroutineScope's scope) under the
// name effects.EffectRunner; each hands on to the runtime with the real Composer.
package effects;

import androidx.compose.runtime.Composer;
import composebridge.ComposeCalls;
import kotlinx.coroutines.CoroutineScope;

public final class EffectRunner {
    private EffectRunner() {}

    /** DisposableEffect(key, effect) */
    public static void run(Object key, Object effect, Composer composer) { ComposeCalls.disposableEffect(key, effect, composer); }
    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static CoroutineScope current(Composer composer) { return ComposeCalls.compositionScope(composer); }
}
