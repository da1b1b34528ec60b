/*
 * Bridges a coroutine scope to the route loader: given the scope, it passes a new
 * LoadCompletedRoute, carrying the same view model, uid and Compose state, to b1_2.K together with
 * pk.g0_2.b. It neither waits for nor reads the route itself; the Survey reaches the state only
 * through LoadCompletedRoute.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;

import fc.b1_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LaunchLoadCompleted extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uid;
    public final MutableState state;
    public final RouteTestCompletedViewModel viewModel;
    /**
     * The CoroutineScope received by create, used as the first argument to b1_2.K.
     */
    public Object scope;

    public LaunchLoadCompleted(RouteTestCompletedViewModel routeTestCompletedViewModel, String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestCompletedViewModel;
        this.uid = str;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchLoadCompleted launchLoadCompleted = new LaunchLoadCompleted(this.viewModel, this.uid, this.state, continuation);
        launchLoadCompleted.scope = value;
        return launchLoadCompleted;
    }

    /**
     * Casts the first argument to CoroutineScope and returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchLoadCompleted launchLoadCompleted = (LaunchLoadCompleted) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchLoadCompleted.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        // The trailing null is the continuation of the template LoadCompletedRoute; its create
        // builds a new instance with a real continuation.
        b1_2.K((CoroutineScope) this.scope, pk.g0_2.b, 0, new LoadCompletedRoute(this.viewModel, this.uid, this.state, null), 2);
        return Unit.INSTANCE;
    }
}
