/*
 * Suspend lambda, started with a CoroutineScope, that connects the view model's results to a
 * callback. create makes a fresh copy that holds the scope in emitted, and invoke runs
 * invokeSuspend on that copy, so the scope is set only when entry goes through create.
 * invokeSuspend passes viewModel.results and a PairContinuation wrapping the callback to c_2.Y1,
 * then passes that result and the scope to c_2.M1. PairContinuation hands the two numbers of each
 * Pair to the callback as Longs.
 */
package app.testscript.ui2;

import com.bumptech.glide.c_2;
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import lambdas.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class CollectorContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final TwoArgFunction $callback;
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back before use.
     */
    public Object emitted;
    public final CustomTestScriptExecutionViewModel viewModel;

    public CollectorContinuation(CustomTestScriptExecutionViewModel customTestScriptExecutionViewModel, TwoArgFunction twoArgFunction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customTestScriptExecutionViewModel;
        this.$callback = twoArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectorContinuation collectorContinuation = new CollectorContinuation(this.viewModel, this.$callback, continuation);
        collectorContinuation.emitted = obj;
        return collectorContinuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CollectorContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.emitted;
        c_2.M1(c_2.Y1(this.viewModel.results, new PairContinuation(this.$callback, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
