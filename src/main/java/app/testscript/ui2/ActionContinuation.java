/*
 * Suspend lambda of two arguments that runs a stored zero-argument action once per call and
 * returns Unit. invoke builds a fresh copy bound to the given continuation through create, then
 * runs invokeSuspend on that copy. StateCollector builds the template instance with a null
 * continuation.
 */
package app.testscript.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import lambdas.SuspendLambdaBase;
import speedtest.ui2.ResultKt;

public final class ActionContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final ZeroArgFunction action;

    public ActionContinuation(ZeroArgFunction zeroArgFunction, Continuation continuation) {
        super(2, continuation);
        this.action = zeroArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionContinuation(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Boolean for this cast, and its value goes no further, since
        // create ignores it.
        boolean z = (Boolean) obj;
        return ((ActionContinuation) create(Boolean.valueOf(z), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
