/*
 * A two-argument suspend lambda that asks a map view for its current style and hands it to a style
 * callback built from the stored NavTransition and layer ids. create copies the captured view,
 * callback and ids into a new instance for the given continuation. invoke runs that instance at
 * once.
 */
package app.map;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import java.util.List;

import app.map.expressions2.NavTransition;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapStyleCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;
    public final NavTransition callback;
    public final List layerIds;

    public MapStyleCoroutine(MapView mapView, NavTransition callback, List layerIds, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.callback = callback;
        this.layerIds = layerIds;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavTransition callback = this.callback;
        List layerIds = this.layerIds;
        return new MapStyleCoroutine(mapView, callback, layerIds, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapStyleCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        MapboxMap mapboxMap = mapView.getMapboxMap();
        // A map that is no longer valid, for example after it was destroyed, is left alone and the
        // lambda simply returns.
        if (!mapboxMap.isValid()) {
            return Unit.INSTANCE;
        }
        // getStyle can deliver the style asynchronously, so the callback may run after this method
        // has returned.
        mapboxMap.getStyle(new com.mapbox.maps.g_2(callback, 1, layerIds));
        return Unit.INSTANCE;
    }
}
