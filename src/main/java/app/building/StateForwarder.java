/*
 * Suspend lambda that passes each FloorModel it receives to callback. create binds a copy to the
 * new continuation and stores the model in state. invokeSuspend reads that model back and invokes
 * the callback, and invoke returns Unit whatever the body returns.
 */
package app.building;

import app.floor.FloorModel;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import kotlin.Unit;

import speedtest.ui2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspendimpl.SuspendLambdaBase;

public final class StateForwarder extends SuspendLambdaBase implements TwoArgFunction {
    public final OneArgFunction callback;
    public Object state;

    public StateForwarder(OneArgFunction oneArgFunction, Continuation continuation) {
        super(2, continuation);
        this.callback = oneArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateForwarder stateForwarder = new StateForwarder(this.callback, continuation);
        stateForwarder.state = obj;
        return stateForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-FloorModel element fails this cast; a null one passes and reaches callback as
        // null.
        StateForwarder stateForwarder = (StateForwarder) create((FloorModel) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke((FloorModel) this.state);
        return Unit.INSTANCE;
    }
}
