/*
 * Resume object for a suspended FilterCollector.d call: it keeps the value it is resumed with and
 * a state label, and hands control back to d.
 */
package app.floorplan;

import app.filter.FilterCollector;

public final class PointRepoContinuation extends yj.c_2 {
    public final FilterCollector delegate;
    public Object result;
    public int label;

    public PointRepoContinuation(FilterCollector filterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, leaving its lower bits unchanged, before d is re-entered
        // with a null first argument and this object.
        label |= Integer.MIN_VALUE;
        return this.delegate.d(null, this);
    }
}
