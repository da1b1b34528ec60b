package app.calltest;

import app.base.FirebaseEventLogger;
import ek.TwoArgFunction;
import speedtest.ui2.r_2;
import app.ui.lambda.o3_2;
import pk.y_2;
import sj.EventLogger;
import sj.w_2;
import wj.d_2;
import xj.a_2;
import yj.SuspendLambdaBase;

/**
 * Logs the standalone-finished analytics event once the result screen is shown. The event fires
 * only when isStandalone is false, so the flag's meaning is inverted relative to its name.
 */
public final class StandaloneTestFinishedAction extends SuspendLambdaBase implements TwoArgFunction {
    public final boolean isStandalone;
    public final o3_2 stateHolder;

    public StandaloneTestFinishedAction(boolean isStandalone, o3_2 stateHolder, d_2 continuation) {
        super(2, continuation);
        this.isStandalone = isStandalone;
        this.stateHolder = stateHolder;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new StandaloneTestFinishedAction(this.isStandalone, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each invocation creates a fresh copy so no state is shared between runs; it always
        // finishes without suspending.
        StandaloneTestFinishedAction action = (StandaloneTestFinishedAction) this.create((y_2) first, (d_2) second);
        w_2 unit = w_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any event is logged.
        r_2.H0(result);
        if (ConfigResultScreenKt.isShown(this.stateHolder) && !this.isStandalone) {
            EventLogger eventLogger = FirebaseEventLogger.firebaseAnalyticsLazy;
            FirebaseEventLogger.logEvent("standalone_call_test_finished");
        }
        return w_2.a;
    }
}
