// Stands for androidx.compose.runtime.EffectsKt (DisposableEffect, LaunchedEffect, rememberCoroutineScope's
// scope) under the name effects.Effects; each hands on to the real effect with the real Composer.
package effects;

import androidx.compose.runtime.Composer;
import composebridge.ComposeCalls;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    private Effects() {}

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Object effect, Composer composer) { ComposeCalls.disposableEffect(key, effect, composer); }
    /** DisposableEffect(key, effect) */
    public static void disposable(Object key, Object effect, Composer composer) { ComposeCalls.disposableEffect(key, effect, composer); }
    /** LaunchedEffect(key, block) */
    public static void launched(Object key, Object block, Composer composer) { ComposeCalls.launchedEffect(key, block, composer); }
    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static CoroutineScope context(Composer composer) { return ComposeCalls.compositionScope(composer); }
}
