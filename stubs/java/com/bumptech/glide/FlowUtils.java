// Stands for kotlinx.coroutines.flow.FlowKt (onEach, launchIn) under the changed name com.bumptech.glide.FlowUtils,
// a static holder; each call hands on to the library.
package com.bumptech.glide;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** flow.onEach(action): action is a suspend (T) -> Unit in compiled form. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Flow<T> onEach(Flow<T> flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    /** flow.launchIn(scope). */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
