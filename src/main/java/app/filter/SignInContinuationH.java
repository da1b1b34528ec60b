/*
 * Continuation tied to an OperatorCollector. When resumed, invokeSuspend keeps the incoming value
 * in result and calls that collector's emit again, passing null and this continuation.
 */
package app.filter;

import app.flow2.OperatorCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuationH extends ContinuationImpl {
    public Object result;
    public int state;
    public final OperatorCollector this$0;

    public SignInContinuationH(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set to mark the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
