/*
 * Checks that the map behind the map view is still valid and, if so, requests its style with an
 * object built from the updater, the constant 2 and the layer ids. create copies the captured map
 * view, updater and layer ids into a new instance bound to the given continuation. invoke calls
 * create and then runs invokeSuspend on that new instance, so each call starts fresh.
 */
package app.map;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import updaters.StyleUpdater;

/**
 * Same as the tag 1 style coroutine but takes a StyleUpdater and uses tag 2, so the loader takes
 * the other branch.
 */
public final class StyleLayerCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;
    public final StyleUpdater callback;
    public final List layerIds;

    public StyleLayerCoroutine(MapView mapView, StyleUpdater callback, List layerIds, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.callback = callback;
        this.layerIds = layerIds;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the three captured fields carry over to the copy.
        StyleUpdater callback = this.callback;
        List layerIds = this.layerIds;
        return new StyleLayerCoroutine(mapView, callback, layerIds, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StyleLayerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        MapboxMap mapboxMap = mapView.getMapboxMap();
        // An invalid map returns early and the updater never runs.
        if (!mapboxMap.isValid()) {
            return Unit.INSTANCE;
        }
        // Mapbox getStyle hands the map's style to this object, which carries the updater, the
        // constant 2 and the layer ids.
        mapboxMap.getStyle(new com.mapbox.maps.g_2(callback, 2, layerIds));
        return Unit.INSTANCE;
    }
}
