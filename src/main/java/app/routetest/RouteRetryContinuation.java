/*
 * Holds resume state for a suspended FilterCollector.emit call: invokeSuspend saves the incoming
 * result, ORs Integer.MIN_VALUE into label and re-enters emit with a null value and this
 * continuation.
 */
package app.routetest;

import app.filter.FilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteRetryContinuation extends ContinuationImpl {
    public final FilterCollector fetcher;
    public Object result;
    public int label;

    public RouteRetryContinuation(FilterCollector filterCollector, Continuation continuation) {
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
