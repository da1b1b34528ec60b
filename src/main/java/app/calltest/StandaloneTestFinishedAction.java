/*
 * Suspend lambda, taking a coroutine scope, that logs the standalone_call_test_finished analytics
 * event when the result screen state reports shown and the captured flag is false.
 */
package app.calltest;

import app.base.FirebaseEventLogger;
import ek.TwoArgFunction;
import speedtest.ui2.r_2;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import sj.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import xj.a_2;
import yj.SuspendLambdaBase;

public final class StandaloneTestFinishedAction extends SuspendLambdaBase implements TwoArgFunction {
    public final boolean isStandalone;
    public final State stateHolder;

    public StandaloneTestFinishedAction(boolean isStandalone, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.isStandalone = isStandalone;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance that carries the same flag and state holder.
        return new StandaloneTestFinishedAction(this.isStandalone, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        StandaloneTestFinishedAction action = (StandaloneTestFinishedAction) this.create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit whatever the body produces.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        r_2.H0(result);
        // Nothing is logged while isShown reports false or when isStandalone is true; the check
        // runs again on every invocation.
        if (ConfigResultScreenKt.isShown(this.stateHolder) && !this.isStandalone) {
            EventLogger eventLogger = FirebaseEventLogger.firebaseAnalyticsLazy;
            FirebaseEventLogger.logEvent("standalone_call_test_finished");
        }
        return Unit.INSTANCE;
    }
}
