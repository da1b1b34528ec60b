/*
 * A two-argument suspend lambda that, when run, writes one log entry through the shared
 * LoggerHolder logger and finishes with Unit without suspending. invoke builds a fresh instance
 * for the given continuation through create and runs its body at once.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import logging.LoggerHolder;
import logs.Logger;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DebugLogCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public DebugLogCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DebugLogCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope argument, so each call gets a new instance that carries no
        // captured state.
        return ((DebugLogCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Logger logger = LoggerHolder.instance;
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.log(objArr);
        return Unit.INSTANCE;
    }
}
