/*
 * Continuation tied to a FilterCollector. When resumed, invokeSuspend keeps the incoming value in
 * result and calls the collector's emit again, passing null and itself.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuationA extends ContinuationImpl {
    public Object result;
    public int state;
    public final FilterCollector this$0;

    public SignInContinuationA(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
