// Stands for kotlinx.coroutines.GlobalScope under a changed name (DEFAULT is its INSTANCE): the scope
// the settings flows are shared in for the life of the process.
package pk;

import kotlin.coroutines.CoroutineContext;

public final class SharedScope implements kotlinx.coroutines.CoroutineScope {
    public static final SharedScope DEFAULT = new SharedScope();

    private SharedScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
