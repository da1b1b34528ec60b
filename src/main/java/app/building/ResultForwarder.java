/*
 * Suspend lambda that unpacks a kotlin Pair and calls action with the first element as a String
 * and the second as a TestResult. create makes a copy bound to the new continuation and stores the
 * pair in result, which invokeSuspend reads back, so that copy is the one that must run. invoke
 * ignores the body's return value and always returns Unit.
 */
package app.building;

import com.bralatro.testinglib.TestResult;

import functions.TwoArgFunction;

import kotlin.Pair;
import kotlin.Unit;

import speedtest.ui2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspendimpl.SuspendLambdaBase;

public final class ResultForwarder extends SuspendLambdaBase implements TwoArgFunction {
    public final TwoArgFunction action;
    public Object result;

    public ResultForwarder(TwoArgFunction twoArgFunction, Continuation continuation) {
        super(2, continuation);
        this.action = twoArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultForwarder resultForwarder = new ResultForwarder(this.action, continuation);
        resultForwarder.result = obj;
        return resultForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Fails with ClassCastException if the element is not a Pair, and later in invokeSuspend
        // if its parts are not a String and a TestResult.
        ResultForwarder resultForwarder = (ResultForwarder) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair frequencyRange = (Pair) this.result;
        this.action.invoke((String) frequencyRange.getFirst(), (TestResult) frequencyRange.getSecond());
        return Unit.INSTANCE;
    }
}
