/*
 * Continuation tied to a FilterCollector. When resumed, invokeSuspend keeps the incoming value in
 * result and re-enters the collector's emit with null and itself.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuationK extends ContinuationImpl {
    public Object result;
    public int state;
    public final FilterCollector this$0;

    public SignInContinuationK(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set to mark the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
