// Stands for kotlinx.coroutines.Dispatchers (IO) under a changed holder name.
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
