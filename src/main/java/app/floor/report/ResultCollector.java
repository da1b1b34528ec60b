/*
 * A suspend lambda that takes a CoroutineScope and hands the view model's refreshTrigger, together
 * with a ResultForwarder wrapping the callback, to c_2.Y1 and then to c_2.M1 with that scope.
 * create carries viewModel and callback over to each new copy, so both must be set on the instance
 * before invoke is called. invoke always returns Unit and discards whatever invokeSuspend returns.
 */
package app.floor.report;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class ResultCollector extends SuspendLambdaBase implements TwoArgFunction {
    public final TwoArgFunction callback;
    public Object argument;
    public final FloorViewModel viewModel;

    public ResultCollector(FloorViewModel viewModel, TwoArgFunction callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResultCollector resultCollector = new ResultCollector(this.viewModel, this.callback, continuation);
        resultCollector.argument = value;
        return resultCollector;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope passed to invoke is stored in the copy's argument and read back in
        // invokeSuspend as the scope given to c_2.M1.
        ResultCollector resultCollector = (ResultCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.argument;
        // forward every refresh event to the callback while the scope is active
        c_2.M1(c_2.Y1(this.viewModel.refreshTrigger, new ResultForwarder(this.callback, null)), scope);
        return Unit.INSTANCE;
    }
}
