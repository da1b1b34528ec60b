/*
 * Loads a stored route survey for a uid and publishes it to a Compose state. The body checks the
 * uid, hands a LoadRouteFromRepository for the same view model and uid to b1_2.O with pk.g0_2.b,
 * casts what comes back to Survey and writes it into the state. The state's value is therefore the
 * decoded Survey for that uid.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;

import app.measurement.Survey;

import fc.b1_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LoadCompletedRoute extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uid;
    public final MutableState state;
    public final RouteTestCompletedViewModel viewModel;

    public LoadCompletedRoute(RouteTestCompletedViewModel routeTestCompletedViewModel, String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestCompletedViewModel;
        this.uid = str;
        this.state = mutableState;
    }

    /**
     * Ignores its value argument, since the body needs only the captured fields.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCompletedRoute(this.viewModel, this.uid, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCompletedRoute loadCompletedRoute = (LoadCompletedRoute) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCompletedRoute.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        RouteTestCompletedViewModel routeTestCompletedViewModel = this.viewModel;
        // getClass on a null view model throws NullPointerException, so a missing view model fails
        // here before any lookup.
        routeTestCompletedViewModel.getClass();
        String string = this.uid;
        lh.a_2.P(string, "uid");
        // A result that is not a Survey fails this cast with ClassCastException, and the state
        // keeps its old value.
        Survey survey = (Survey) b1_2.O(pk.g0_2.b, new LoadRouteFromRepository(routeTestCompletedViewModel, string, null));
        this.state.setValue(survey);
        return Unit.INSTANCE;
    }
}
