/*
 * Resumption frame for OperatorCollector.emit: invokeSuspend saves the resumed value in result,
 * marks label, and calls emit again with a null value and this frame.
 */
package app.map.sites;

import app.flow2.OperatorCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapCameraContinuation extends ContinuationImpl {
    public final OperatorCollector this$0;
    public Object result;
    public int label;

    public MapCameraContinuation(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);

        this.this$0 = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with Integer.MIN_VALUE leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
