// Stands for kotlinx.coroutines.GlobalScope under its minified name (w = GlobalScope.INSTANCE).
package pk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class t0_2 {
    private t0_2() {}

    public static final CoroutineScope w = GlobalScope.INSTANCE;
}
