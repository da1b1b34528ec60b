// Stands for kotlinx.coroutines.BuildersKt (launch) under a changed name, with R8's int start and default mask.
package app.survey.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    /** launch(scope, context, start, block); mask bit 1 = default context, bit 2 = default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return builders.CoroutineBuildersKt.launch(scope, context, start, block, mask);
    }
}
