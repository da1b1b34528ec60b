// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the name
// app.ui.lambda.CompositionCoroutineScope: remembered in the slot table, it cancels its scope when it
// leaves the composition (or the composition is abandoned), as the runtime's class does.
package app.ui.lambda;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CompositionCoroutineScope implements RememberObserver {
    private final CoroutineScope coroutineScope;

    public CompositionCoroutineScope(CoroutineScope coroutineScope) { this.coroutineScope = coroutineScope; }

    public CoroutineScope getCoroutineScope() { return coroutineScope; }

    @Override public void onRemembered() {}
    @Override public void onForgotten() { CoroutineScopeKt.cancel(coroutineScope, null); }
    @Override public void onAbandoned() { CoroutineScopeKt.cancel(coroutineScope, null); }
}
