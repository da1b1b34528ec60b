/*
 * Starts two coroutines for a RouteTestCompletedViewModel. It builds one ResultFlowSource from the
 * view model. It then passes a LatestResultCollector over that source, and a LoadCompletedResults,
 * to b1_2.K. Each call gets the scope from si.f_2.L and pk.g0_2.b.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;

import app.flow2.ResultFlowSource;

import fc.b1_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRouteTestData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestCompletedViewModel viewModel;

    public LoadRouteTestData(RouteTestCompletedViewModel routeTestCompletedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestCompletedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRouteTestData(this.viewModel, continuation);
    }

    /**
     * Runs the body at once and returns Unit; the body does not wait for the two coroutines it
     * passes on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRouteTestData loadRouteTestData = (LoadRouteTestData) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadRouteTestData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        RouteTestCompletedViewModel routeTestCompletedViewModel = this.viewModel;
        // createResultFlow is called once per invocation, so the collector works on the flow built
        // here; another invocation builds and collects a separate one.
        ResultFlowSource resultFlowSource = routeTestCompletedViewModel.createResultFlow();
        CoroutineScope viewModelScope = si.f_2.L(routeTestCompletedViewModel);
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = pk.g0_2.b;
        // Both calls get the same dispatcher value; only the first is tied to resultFlowSource,
        // while LoadCompletedResults is given the view model alone.
        b1_2.K(viewModelScope, ioDispatcher, 0, new LatestResultCollector(resultFlowSource, routeTestCompletedViewModel, null), 2);
        b1_2.K(si.f_2.L(routeTestCompletedViewModel), ioDispatcher, 0, new LoadCompletedResults(routeTestCompletedViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
