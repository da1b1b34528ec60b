/*
 * Coroutine body that wires the building view model's two streams to callbacks. It pairs events
 * with a ResultForwarder, which calls onState with each String and TestResult pair, and refreshes
 * with a StateForwarder, which calls onRefresh with each FloorModel. create stores the incoming
 * coroutine scope in points, and invokeSuspend hands that same scope along with each wrapped
 * stream, so create must run first. invoke discards the body's return value and always returns
 * Unit.
 */
package app.building;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import speedtest.ui2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspendimpl.SuspendLambdaBase;

public final class BuildingFlowCollector extends SuspendLambdaBase implements TwoArgFunction {
    public final OneArgFunction onRefresh;
    public final TwoArgFunction onState;
    public final BuildingViewModel viewModel;
    /**
     * Holds the CoroutineScope given to create; it stays null on an instance made only through the
     * constructor, and invokeSuspend would then cast null.
     */
    public Object points;

    public BuildingFlowCollector(BuildingViewModel buildingViewModel, TwoArgFunction twoArgFunction, OneArgFunction oneArgFunction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = buildingViewModel;
        this.onState = twoArgFunction;
        this.onRefresh = oneArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BuildingFlowCollector buildingFlowCollector = new BuildingFlowCollector(this.viewModel, this.onState, this.onRefresh, continuation);
        buildingFlowCollector.points = obj;
        return buildingFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BuildingFlowCollector buildingFlowCollector = (BuildingFlowCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        buildingFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.points;
        BuildingViewModel buildingViewModel = this.viewModel;
        // Each forwarder is built with a null continuation, and its own create makes a copy that
        // carries a real continuation and the element.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(buildingViewModel.events, new ResultForwarder(this.onState, null)), scope);
        StateForwarder stateForwarder = new StateForwarder(this.onRefresh, null);
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(buildingViewModel.refreshes, stateForwarder), scope);
        return Unit.INSTANCE;
    }
}
