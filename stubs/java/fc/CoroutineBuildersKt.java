// Stands for kotlinx.coroutines.BuildersKt.runBlocking(context, block) under a changed name.
package fc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    public static Object launch(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
