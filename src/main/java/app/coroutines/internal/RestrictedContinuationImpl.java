/*
 * Base for continuations whose context is fixed to i_2.w: the constructor rejects a non-null
 * parent whose context is not that same instance, and getContext returns i_2.w whatever the parent
 * holds.
 */
package app.coroutines.internal;

import coroutines.i_2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl
        extends BaseContinuationImpl {
    public RestrictedContinuationImpl(kotlin.coroutines.Continuation continuation) {
        super(continuation);
        // The check uses identity (!=), so an equal but distinct context object is rejected too; a
        // null parent skips the check.
        if (continuation != null && continuation.getContext() != i_2.w) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return i_2.w;
    }
}
