/*
 * Carries the saved result and label for a suspended FilterCollector.emit call; on resume it
 * stores the result, sets the sign bit of label and calls emit again with itself.
 */
package app.routetest;

import app.filter.FilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteFetchContinuation extends ContinuationImpl {
    public final FilterCollector fetcher;
    public Object result;
    public int label;

    public RouteFetchContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.fetcher = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.emit(null, this);
    }
}
