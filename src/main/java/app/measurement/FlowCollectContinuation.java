/*
 * Resumes an OperatorCollector's emit. invokeSuspend stores the incoming result, sets the sign bit
 * of label, then calls flow.emit(null, this) again with itself as the continuation.
 */
package app.measurement;

import app.flow2.OperatorCollector;
import kotlin.coroutines.Continuation;
import yj.c_2;

public final class FlowCollectContinuation extends c_2 {
    public final OperatorCollector flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(OperatorCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        OperatorCollector flow = this.flow;
        return flow.emit(null, this);
    }
}
