// Stands for androidx.compose.runtime.EffectsKt.DisposableEffect under the name effects.EntryEffects.
package effects;

import androidx.compose.runtime.Composer;
import composebridge.ComposeCalls;

public final class EntryEffects {
    private EntryEffects() {}

    /** DisposableEffect(entry, effect) */
    public static void disposableEntryEffect(Object entry, Object effect, Composer composer) { ComposeCalls.disposableEffect(entry, effect, composer); }
}
