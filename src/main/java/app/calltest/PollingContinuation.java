/*
 * Continuation that resumes a suspended FilterCollector.emit call by re-entering emit with itself.
 */
package app.calltest;

import app.filter.FilterCollector;
import kotlin.coroutines.Continuation;
import yj.SuspendContinuation;

public final class PollingContinuation extends SuspendContinuation {
    public Object result;
    public final FilterCollector owner;
    public int state;

    public PollingContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering emit with a null value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
