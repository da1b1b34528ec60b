// Stands for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under a changed name.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
