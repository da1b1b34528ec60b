/*
 * Wires the repository's latestCollection to DistanceUpdater for a RouteTestExecutionViewModel. It
 * passes latestCollection and a new DistanceUpdater for the same view model to c_2.Y1, then hands
 * that result plus the scope from si.f_2.L to c_2.M1. DistanceUpdater handles one MeasurementPoint
 * per call, updating the view model's visited uids and route distance.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import app.measurement.CollectionRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveRouteTestState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestExecutionViewModel viewModel;

    public ObserveRouteTestState(RouteTestExecutionViewModel routeTestExecutionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestExecutionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveRouteTestState(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveRouteTestState observeRouteTestState = (ObserveRouteTestState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeRouteTestState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        RouteTestExecutionViewModel the = this.viewModel;
        // The repository field is cast to CollectionRepository, so any other implementation fails
        // here with ClassCastException before anything is wired.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(((CollectionRepository) the.collectionRepository).latestCollection, new DistanceUpdater(the, null)), si.f_2.L(the));
        return Unit.INSTANCE;
    }
}
