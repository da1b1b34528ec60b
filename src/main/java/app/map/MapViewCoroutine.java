/*
 * Suspend lambda that holds a MapView and, when run, only checks the resume result and returns
 * Unit without reading the view. FollowModeMap launches it as an effect keyed on the current map
 * view, so a new instance is started each time that view changes.
 */
package app.map;

import com.mapbox.maps.MapView;

import ek.TwoArgFunction;
import speedtest.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class MapViewCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;

    public MapViewCoroutine(MapView mapView, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapViewCoroutine(this.mapView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with; otherwise the body finishes
        // immediately.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
