/*
 * Coroutine body that reads the given state once, as a list, and makes one logging call through
 * the shared logger. create ignores its value argument, so the scope passed to invoke is only cast
 * and nothing is kept between runs.
 */
package app.building.setup;

import app.log.Logger;
import app.logging.LoggerHolder;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Objects;

import speedtest.ui2.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateLoggingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public StateLoggingCoroutine(State state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new StateLoggingCoroutine(this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope.
        return ((StateLoggingCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(0) {
            default:
                ResultKt.H0(result);
                Logger logger = LoggerHolder.logger;
                Object[] args = new Object[0];
                List items = (List)this.state.getValue();
                // Objects.toString gives the text "null" when the state holds null.
                String text = Objects.toString(items);
                // getClass throws NullPointerException if LoggerHolder.logger is unset, before the
                // static log call is made.
                logger.getClass();
                Logger.log(args);
                return Unit.INSTANCE;
        }
    }
}
