/*
 * Feeds header indexes from the view model's eventFlow into a Compose produceState value. It
 * passes eventFlow and an IntStateCollector aimed at the same ProduceStateScope to c_2.Y1, then
 * hands the result and that scope to c_2.M1.
 */
package app.routetest;

import androidx.compose.runtime.ProduceStateScope;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RouteTestStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestExecutionViewModel viewModel;
    /**
     * The ProduceStateScope from create. In Compose it is both a MutableState and a
     * CoroutineScope, so it serves both as the IntStateCollector's target and as M1's second
     * argument.
     */
    public Object scope;

    public RouteTestStateCollector(RouteTestExecutionViewModel routeTestExecutionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestExecutionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RouteTestStateCollector routeTestStateCollector = new RouteTestStateCollector(this.viewModel, continuation);
        routeTestStateCollector.scope = value;
        return routeTestStateCollector;
    }

    /**
     * Casts the first argument to ProduceStateScope and returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteTestStateCollector routeTestStateCollector = (RouteTestStateCollector) create((ProduceStateScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        routeTestStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        ProduceStateScope produceStateScope = (ProduceStateScope) this.scope;
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.eventFlow, new IntStateCollector(produceStateScope, null)), produceStateScope);
        return Unit.INSTANCE;
    }
}
