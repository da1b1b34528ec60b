/*
 * Coroutine body that gets a NavController from the supplied provider and navigates to the
 * site_directions_map route, passing NavGraphBuilderLambda.Destination26 as the navigation options
 * builder.
 */
package app.sitetest;

import app.navigation.graphs.NavGraphBuilderLambda;

public final class DirectionsMapCoroutine extends yj.h_2 implements ek.e_2 {
    public final ek.a_2 $mapProvider;

    public DirectionsMapCoroutine(ek.a_2 mapProvider, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$mapProvider = mapProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores its scope argument and rebinds only the provider to the new continuation.
        return new DirectionsMapCoroutine(this.$mapProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DirectionsMapCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        // The provider is invoked on every run, so each run navigates with whatever controller it
        // returns at that moment.
        lh.r_2.H0(obj);
        ((androidx.navigation.NavController) this.$mapProvider.invoke()).navigate("site_directions_map", (kotlin.jvm.functions.Function1) NavGraphBuilderLambda.Destination26);
        return kotlin.Unit.INSTANCE;
    }
}
