/*
 * Runs a coroutine body that calls startSilentLogin on the captured view model with the captured
 * context, then completes with EmptyResult. SilentLoginStarter launches it. create copies the view
 * model and context into a fresh instance bound to the given continuation. invoke does create
 * followed by invokeSuspend synchronously, so the work finishes before invoke returns.
 */
package app.login2;

import android.content.Context;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambdaBase;

import functions.TwoArgFunction;

import runtime.Results;

import kotlinx.coroutines.CoroutineScope;

import values.EmptyResult;

public final class SilentLoginJob extends SuspendLambdaBase implements TwoArgFunction {
    public final SilentLoginViewModel this$0;
    public final Context $context;

    public SilentLoginJob(SilentLoginViewModel silentLoginViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = silentLoginViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SilentLoginJob(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SilentLoginJob silentLoginJob = (SilentLoginJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit result = EmptyResult.INSTANCE;
        silentLoginJob.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before startSilentLogin is reached.
        Results.throwOnFailure(obj);
        this.this$0.startSilentLogin(this.$context);
        return EmptyResult.INSTANCE;
    }
}
