/*
 * Runs a coroutine body that launches a new SilentLoginJob, carrying the same view model and
 * context, in the TenancyServiceFactory.INSTANCE scope, then returns at once. As a result,
 * startSilentLogin runs in that scope rather than the caller's. create copies the captured view
 * model and context into a fresh instance for the given continuation. invoke creates that instance
 * and runs invokeSuspend synchronously.
 */
package app.login2;

import android.content.Context;

import builders.Launcher;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambdaBase;

import functions.TwoArgFunction;

import runtime.Results;

import kotlinx.coroutines.CoroutineScope;
import tasks.TenancyServiceFactory;

import values.EmptyResult;

public final class SilentLoginStarter extends SuspendLambdaBase implements TwoArgFunction {
    public final SilentLoginViewModel this$0;
    public final Context $context;

    public SilentLoginStarter(SilentLoginViewModel silentLoginViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = silentLoginViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SilentLoginStarter(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SilentLoginStarter silentLoginStarter = (SilentLoginStarter) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit result = EmptyResult.INSTANCE;
        silentLoginStarter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        // The launched job is neither stored nor joined, so this body completes without waiting
        // for the login to start.
        Launcher.launch(TenancyServiceFactory.INSTANCE, null, 0, new SilentLoginJob(this.this$0, this.$context, null), 3);
        return EmptyResult.INSTANCE;
    }
}
