/*
 * Unpacks a kotlin Pair whose first element is a String and whose second is a TestResult, and
 * passes both to the wrapped two-argument callback. ResultCollector builds one with a null
 * completion and hands it to c_2.Y1 together with refreshTrigger.
 */
package app.floor.report;

import com.bralatro.testinglib.TestResult;

import kotlin.Pair;
import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class ResultForwarder extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;
    public final TwoArgFunction callback;

    public ResultForwarder(TwoArgFunction callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResultForwarder resultForwarder = new ResultForwarder(this.callback, continuation);
        resultForwarder.argument = value;
        return resultForwarder;
    }

    @Override
    public final Object invoke(Object frequencyRange, Object continuation) {
        ResultForwarder resultForwarder = (ResultForwarder) create((Pair) frequencyRange, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.argument;
        // The casts throw ClassCastException if the pair holds other types, and a null pair throws
        // NullPointerException at getFirst.
        String key = (String) pair.getFirst();
        TestResult value = (TestResult) pair.getSecond();
        // The callback's own return value is ignored; invokeSuspend always returns Unit.
        this.callback.invoke(key, value);
        return Unit.INSTANCE;
    }
}
