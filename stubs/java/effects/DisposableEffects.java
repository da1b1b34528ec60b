// Stands for androidx.compose.runtime.EffectsKt.DisposableEffect under the name effects.DisposableEffects.
package effects;

import androidx.compose.runtime.Composer;
import composebridge.ComposeCalls;

public final class DisposableEffects {
    private DisposableEffects() {}

    /** DisposableEffect(key, effect) */
    public static void register(Object key, Object effect, Composer composer) { ComposeCalls.disposableEffect(key, effect, composer); }
}
