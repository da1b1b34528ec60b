/*
 * Suspend lambda that runs a no-argument action each time it is invoked with a Boolean, whatever
 * the Boolean's value.
 */
package app.survey.ui2;

import app.coroutines.internal.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import kotlin.Unit;

import speedtest.ui2.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunActionLambda extends SuspendLambdaBase implements TwoArgFunction {
    public final ZeroArgFunction action;

    public RunActionLambda(ZeroArgFunction function, Continuation continuation) {
        super(2, continuation);
        this.action = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        // A failed result is rethrown on the line above, so the action runs only after a
        // successful resume.
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunActionLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object value,Object continuation) {
        // value is unboxed as a Boolean, so a null or non-Boolean argument throws before the
        // action runs; create then discards it.
        RunActionLambda runAction =(RunActionLambda)create(((Boolean) value).booleanValue(), (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        runAction.invokeSuspend(unit);
        return unit;
    }
}
