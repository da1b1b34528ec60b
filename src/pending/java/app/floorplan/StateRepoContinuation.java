/*
 * Resume object for a suspended n_2.d call: it keeps the value it is resumed with and a state
 * label, and hands control back to d.
 */
package app.floorplan;

import i0.n_2;

public final class StateRepoContinuation extends yj.c_2 {
    public final n_2 delegate;
    public Object result;
    public int label;

    public StateRepoContinuation(n_2 delegate, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, leaving its lower bits unchanged, before d is re-entered
        // with a null first argument and this object.
        label |= Integer.MIN_VALUE;
        n_2 collector = this.delegate;
        return collector.d(null, this);
    }
}
