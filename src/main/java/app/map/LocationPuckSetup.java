/*
 * Coroutine body that turns on the map's location component and configures it. It enables the
 * plugin when present, sets the given DefaultLocationProvider as its source of positions, and
 * installs a 2D puck drawn with the my-location drawable. When the map view is null it returns
 * Unit and changes nothing. The body never suspends.
 */
package app.map;

import android.content.Context;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.LocationPuck2D;
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils;
import com.bralatro.surveyor.network.internet.speedtest.R;

import ek.TwoArgFunction;
import speedtest.ui2.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import u8.ComposeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class LocationPuckSetup extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;
    public final DefaultLocationProvider locationProvider;
    public final Context context;

    public LocationPuckSetup(MapView mapView2, DefaultLocationProvider defaultLocationProvider, Context context2, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView2;
        this.locationProvider = defaultLocationProvider;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationPuckSetup locationPuckSetup = new LocationPuckSetup(this.mapView, this.locationProvider, this.context, continuation);
        return locationPuckSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationPuckSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object it = Unit.INSTANCE;

        MapView mapView = this.mapView;
        // A null view is possible because the field is taken as given at construction.
        if (mapView == null) {
            return it;
        }

        // The plugin is looked up by its registry id and the result may be null, so enabling is
        // skipped in that case.
        LocationComponentPlugin plugin = (LocationComponentPlugin) mapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");
        if (plugin != null) {
            plugin.setEnabled(true);
        }
        LocationComponentPlugin locationComponent = LocationComponentUtils.getLocationComponent(mapView);
        // The puck is placed at the positions this provider reports, so the provider passed in at
        // construction decides what the puck follows.
        locationComponent.setLocationProvider(this.locationProvider);
        LocationComponentPlugin locationComponent2 = LocationComponentUtils.getLocationComponent(mapView);
        // Puck icon scales with the zoom level
        LocationPuck2D locationPuck = new LocationPuck2D(
                ComposeUtils.getDrawable(this.context, R.drawable.ic_my_location),
                null,
                null,
                "['interpolate', ['linear'], ['zoom'], 10, 0.5, 15, 1.5]",
                0.0f,
                22,
                null
        );
        // The puck is built with only its first drawable set. Its scale expression interpolates
        // linearly between 0.5 at zoom 10 and 1.5 at zoom 15, so at zoom 12.5 the icon is drawn at
        // 1.0.
        locationComponent2.setLocationPuck(locationPuck);
        return it;
    }
}
