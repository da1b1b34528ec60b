/*
 * Suspend lambda, run with a ProduceStateScope as its receiver, that attaches a CameraStateSaver
 * to the map's lifecycle plugin. create stores the scope in mapViewHolder and copies the five
 * camera states into a fresh instance. invoke then runs invokeSuspend on that instance. The body
 * reads the MapView from the scope and registers the observer only when both the view and its
 * lifecycle plugin exist. It never suspends and returns Unit. The same scope is handed to the
 * observer, which later reads and clears it.
 */
package app.map;

import android.view.View;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePlugin;
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePluginImplKt;

import ek.TwoArgFunction;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class LifecycleRegistrar extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Set only by create; invokeSuspend casts it to ProduceStateScope, so create must run before
     * the body, as invoke ensures.
     */
    public Object mapViewHolder;
    public final MutableState latState;
    public final MutableState lngState;
    public final MutableState zoomState;
    public final MutableState bearingState;
    public final MutableState pitchState;

    public LifecycleRegistrar(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.latState = mutableState;
        this.lngState = mutableState2;
        this.zoomState = mutableState3;
        this.bearingState = mutableState4;
        this.pitchState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LifecycleRegistrar lifecycleRegistrar = new LifecycleRegistrar(this.latState, this.lngState, this.zoomState, this.bearingState, this.pitchState, continuation);
        lifecycleRegistrar.mapViewHolder = obj;
        return lifecycleRegistrar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ProduceStateScope here, so invoking with any other
        // receiver type fails with a ClassCastException.
        return ((LifecycleRegistrar) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any registration happens.
        ResultKt.throwOnFailure(obj);
        ProduceStateScope holder = (ProduceStateScope) this.mapViewHolder;
        MapView mapView = (MapView) holder.getValue();
        // A null view means the map is not available yet, so no observer is registered and the
        // camera states stay untouched.
        if (mapView != null) {
            MapboxLifecyclePlugin lifecycle = MapboxLifecyclePluginImplKt.getLifecycle(mapView);
            if (lifecycle != null) {
                // The view is read a second time from the same holder and asserted non-null,
                // rather than reusing the mapView local checked above.
                Object mView = holder.getValue();
                Intrinsics.checkNotNull(mView);
                lifecycle.registerLifecycleObserver((View) mView, new CameraStateSaver(holder, this.latState, this.lngState, this.zoomState, this.bearingState, this.pitchState));
            }
        }
        return Unit.INSTANCE;
    }
}
