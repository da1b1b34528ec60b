/*
 * A coroutine body, run with a Boolean, that decides whether to raise a sales notice. When the
 * value is true and the view model's preferences hold no true entry under its displayed key, it
 * sets the view model's displayed state to true. create stores the Boolean in a fresh instance's
 * pending field. invoke unboxes its argument, creates that instance and runs invokeSuspend at
 * once.
 */
package app.ui;

import com.bralatro.surveyor.main.sales.SalesNotificationViewModel;
import functions.TwoArgFunction;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import logging.Logger;
import loggers.LoggerHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class SalesNotificationContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final SalesNotificationViewModel viewModel;

    public SalesNotificationContinuation(SalesNotificationViewModel notificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationViewModel;
    }
    /**
     * Set only by create from the value passed in, and read once by invokeSuspend.
     */
    public boolean pending;

    @Override
    public final Continuation create(Object obj, Continuation suspendLambdaBase) {
        SalesNotificationContinuation notificationContinuation = new SalesNotificationContinuation(this.viewModel, suspendLambdaBase);
        notificationContinuation.pending = ((Boolean) obj).booleanValue();
        return notificationContinuation;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // A null or non-Boolean argument throws here, before any state is touched.
        boolean booleanValue = (Boolean) bool;
        Continuation cont = (Continuation) continuation;
        // Returns whatever invokeSuspend returns, which is always Unit here.
        return ((SalesNotificationContinuation) create(booleanValue, cont)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        boolean bool = this.pending;
        Logger logger = LoggerHolder.logger;
        Logger.error(new Object[0]);
        Unit value = Unit.INSTANCE;
        // The settings are stored anew at each team settings check, and the flow sends them again;
        // once the notice has been shown and closed it stays closed.
        if (bool && !this.viewModel.preferences.getBoolean(this.viewModel.displayedKey, false)) {
            Logger.error();
            this.viewModel.displayedState.j(Boolean.TRUE);
        }
        return value;
    }
}
