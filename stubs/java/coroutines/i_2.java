// Stands for kotlin.coroutines.EmptyCoroutineContext under a minified holder name (w = INSTANCE).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
    private i_2() {}

    public static final CoroutineContext w = EmptyCoroutineContext.INSTANCE;
}
