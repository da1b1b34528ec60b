/*
 * Suspend lambda, started with a CoroutineScope, that connects the view model's events to a change
 * action. create makes a fresh copy that holds the scope in emitted, and invoke runs invokeSuspend
 * on that copy. invokeSuspend passes viewModel.events and an ActionContinuation wrapping onChange
 * to c_2.Y1, then passes that result and the scope to c_2.M1. ActionContinuation needs a Boolean
 * argument, ignores its value and runs onChange on each invocation.
 */
package app.testscript.ui2;

import com.bumptech.glide.c_2;
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import lambdas.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class StateCollector extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Holds the CoroutineScope from create; invokeSuspend casts it back before passing it to
     * c_2.M1.
     */
    public Object emitted;
    public final ZeroArgFunction onChange;
    public final CustomTestScriptExecutionViewModel viewModel;

    public StateCollector(CustomTestScriptExecutionViewModel customTestScriptExecutionViewModel, ZeroArgFunction zeroArgFunction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customTestScriptExecutionViewModel;
        this.onChange = zeroArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.viewModel, this.onChange, continuation);
        stateCollector.emitted = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.emitted;
        c_2.M1(c_2.Y1(this.viewModel.events, new ActionContinuation(this.onChange, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
