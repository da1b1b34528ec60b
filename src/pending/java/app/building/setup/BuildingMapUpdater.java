/*
 * Runs, as a Kotlin coroutine body, a single step that moves a map view to one building's
 * coordinates. The constructor captures the map view and building. create copies them into a fresh
 * instance bound to a new continuation. invoke chains create and invokeSuspend, and invokeSuspend
 * completes without suspending.
 */
package app.building.setup;

import com.mapbox.maps.MapView;

import app.floor.BuildingSetupItem;

import app.map.MapHelpers;

import speedtest.ui2.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Moves the map camera to the given building's coordinates.
 */
public final class BuildingMapUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapView mapView;
    public final BuildingSetupItem building;
    public BuildingMapUpdater(MapView mapView, BuildingSetupItem building, Continuation completion) {
        // The arity of 2 matches the two arguments that the Function2 interface passes to invoke.
        super(2, completion);
        this.mapView = mapView;
        this.building = building;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance per call keeps each run's continuation separate, while sharing the same
        // map view and building references.
        return (Continuation)(new BuildingMapUpdater(this.mapView, this.building, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope, or the cast throws.
        return ((BuildingMapUpdater)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is only one state, so control always takes the default branch.
        switch(0) {
            default:
                ResultKt.H0(result);
                MapView view = this.mapView;
                // Without a map view there is nothing to move, so it returns at once.
                if(view == null) {
                    return Unit.INSTANCE;
                }

                BuildingSetupItem first = this.building;
                // A null building sends null coordinates on to the fly call rather than stopping
                // here.
                Double latitude = first != null ? first.latitude : null;
                BuildingSetupItem second = this.building;
                Double longitude = second != null ? second.longitude : null;
                MapHelpers.flyToPoint(view, latitude, longitude);
                return Unit.INSTANCE;
        }
    }
}
