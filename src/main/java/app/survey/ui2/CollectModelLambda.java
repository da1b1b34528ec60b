/*
 * Suspend lambda that, given a coroutine scope, starts collecting the view model's event flow in
 * that scope and runs the action for each emitted event. invoke builds a fresh copy through
 * create, which stores the scope in flowValue. It then runs invokeSuspend on that copy, which
 * launches the collection through RunActionLambda and returns Unit without waiting for any event.
 */
package app.survey.ui2;

import app.coroutines.internal.SuspendLambdaBase;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.FlowUtils;
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import kotlin.Unit;

import speedtest.ui2.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectModelLambda extends SuspendLambdaBase implements TwoArgFunction {
    public final BuildingFloorAddViewModel viewModel;
    public final ZeroArgFunction action;
    public Object flowValue;

    public CollectModelLambda(BuildingFloorAddViewModel model,ZeroArgFunction action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.action =action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.flowValue;
        // launchIn returns at once and the collection lives as long as the scope, so cancelling
        // the scope is what stops the action from running.
        FlowUtils.launchIn(FlowUtils.onEach(viewModel.eventFlow, new RunActionLambda(action, null)), scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectModelLambda collectModel = new  CollectModelLambda(viewModel,action, continuation);
        collectModel.flowValue = value;
        return collectModel;
    }

    @Override
    public final Object invoke(Object value,Object continuation) {
        // value must be a CoroutineScope; any other type fails this cast.
        CollectModelLambda collectModel = (CollectModelLambda) create((CoroutineScope)value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collectModel.invokeSuspend(unit);
        return unit;
    }
}
