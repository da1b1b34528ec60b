/*
 * Coroutine body that sets which bearing source drives a location provider's puck, for example
 * device heading or course. create copies both references into a fresh instance, and invoke runs
 * it once. The body makes a single updatePuckBearingSource call and returns Unit without
 * suspending.
 */
package app.map;

import com.mapbox.maps.plugin.PuckBearingSource;
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider;

import ek.TwoArgFunction;
import speedtest.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class PuckBearingUpdater extends SuspendLambdaBase implements TwoArgFunction {
    public final DefaultLocationProvider locationProvider;
    public final PuckBearingSource bearingSource;

    public PuckBearingUpdater(DefaultLocationProvider defaultLocationProvider, PuckBearingSource puckBearingSource, Continuation continuation) {
        super(2, continuation);
        this.locationProvider = defaultLocationProvider;
        this.bearingSource = puckBearingSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PuckBearingUpdater(this.locationProvider, this.bearingSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PuckBearingUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so the bearing source is left as it was.
        ResultKt.throwOnFailure(obj);
        // Each launch applies the stored source again. Launching a new instance with another
        // source switches the bearing on the same provider without rebuilding it.
        this.locationProvider.updatePuckBearingSource(this.bearingSource);
        return Unit.INSTANCE;
    }
}
