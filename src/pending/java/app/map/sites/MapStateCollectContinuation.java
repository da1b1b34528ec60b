/*
 * Resumption frame for StateCollector.emit: it saves the resumed value in result, sets the sign
 * bit of label, and re-enters emit with a null value and itself.
 */
package app.map.sites;

import app.state.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapStateCollectContinuation extends ContinuationImpl {
    public final StateCollector this$0;
    public Object result;
    public int label;
    /**
     * Not assigned anywhere in this class.
     */
    public kotlinx.coroutines.flow.k_2 captured;

    public MapStateCollectContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);

        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
