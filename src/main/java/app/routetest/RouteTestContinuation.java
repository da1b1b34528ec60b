/*
 * Holds resume state for RouteTestExecutionViewModel.saveRouteTest: the view model, context and
 * survey fields keep values across a suspension. invokeSuspend stores the incoming result, sets
 * the sign bit of label and calls saveRouteTest again, with this object as its last argument and
 * null or 0L for the others.
 */
package app.routetest;

import android.content.Context;

import app.measurement.Survey;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteTestContinuation extends ContinuationImpl {
    public int label;
    public RouteTestExecutionViewModel viewModel;
    public Context context;
    public Survey survey;
    public Object result;
    public final RouteTestExecutionViewModel viewModelRef;

    public RouteTestContinuation(RouteTestExecutionViewModel routeTestExecutionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModelRef = routeTestExecutionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.saveRouteTest(null, 0L, 0L, null, 0L, null, null, this);
    }
}
