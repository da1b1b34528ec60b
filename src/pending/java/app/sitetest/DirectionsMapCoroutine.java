package app.sitetest;

import app.navigation.graphs.NavGraphBuilderLambda;

/**
 * Coroutine that navigates to the site directions map route.
 */
public final class DirectionsMapCoroutine extends yj.h_2 implements ek.e_2 {
    public final ek.a_2 $mapProvider;

    public DirectionsMapCoroutine(ek.a_2 mapProvider, wj.d_2 continuation) {
        super(2, continuation);
        this.$mapProvider = mapProvider;
    }

    @Override
    public final wj.d_2 create(Object obj, wj.d_2 continuation) {
        return new DirectionsMapCoroutine(this.$mapProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DirectionsMapCoroutine) create((pk.y_2) obj, (wj.d_2) obj2)).invokeSuspend(sj.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xj.a_2 coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        ((j4.j0_2) this.$mapProvider.invoke()).r("site_directions_map", NavGraphBuilderLambda.Destination26);
        return sj.w_2.a;
    }
}
