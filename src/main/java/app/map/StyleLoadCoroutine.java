/*
 * Coroutine body that applies a chosen MapStyle to the map. It passes the MapStyle to u1 and keeps
 * the returned string as styleName. It then calls getStyle with a StyleLoadedHandler built from
 * that name, the view and the MapStyle, to be run once a style is available. When the view or its
 * MapboxMap is null, nothing is queued and it returns Unit.
 */
package app.map;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import ek.TwoArgFunction;
import app.filter.MapStyle;
import speedtest.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import xc.Logger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class StyleLoadCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final MapStyle user;
    public final MapView mapView;

    public StyleLoadCoroutine(MapStyle mapStyle, MapView mapView2, Continuation continuation) {
        super(2, continuation);
        this.user = mapStyle;
        this.mapView = mapView2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StyleLoadCoroutine(this.user, this.mapView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StyleLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String styleName;
        MapboxMap it2;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any style work starts.
        ResultKt.throwOnFailure(obj);

        styleName = com.bumptech.glide.c_2.u1(this.user);
        Logger.info(new Object[0]);
        MapView view = this.mapView;
        // The view field may be null, and so may its MapboxMap; in either case no handler is
        // queued.
        if (view != null && (it2 = view.getMapboxMap()) != null) {
            it2.getStyle(new StyleLoadedHandler(1, styleName, view, this.user));
        }
        return Unit.INSTANCE;
    }
}
