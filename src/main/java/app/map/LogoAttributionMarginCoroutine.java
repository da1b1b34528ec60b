/*
 * Applies one pair of top and bottom margins to both the Mapbox logo and the attribution ornaments
 * of a map view, run as a two-argument suspend lambda. The constructor captures the view and the
 * margins. invoke calls create to copy them into a new instance bound to the caller's
 * continuation, then runs invokeSuspend. invokeSuspend writes the settings and returns Unit
 * without suspending.
 */
package app.map;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.attribution.AttributionPluginImplKt;
import com.mapbox.maps.plugin.attribution.generated.AttributionSettingsInterface;
import com.mapbox.maps.plugin.logo.LogoUtils;
import com.mapbox.maps.plugin.logo.generated.LogoSettingsInterface;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogoAttributionMarginCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;
    public final float marginTop;
    public final float marginBottom;

    public LogoAttributionMarginCoroutine(MapView mapView, float marginTop, float marginBottom, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is unused; only the captured view and margins carry over to the copy.
        float marginTop = this.marginTop;
        float marginBottom = this.marginBottom;
        return new LogoAttributionMarginCoroutine(mapView, marginTop, marginBottom, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogoAttributionMarginCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        float marginBottom = this.marginBottom;
        float marginTop = this.marginTop;
        MapView map = mapView;
        // A null view skips both ornaments. A plugin getter that returns null skips only that
        // ornament, so the other one can still be updated.
        if (map != null) {
            LogoSettingsInterface logo = LogoUtils.getLogo(map);
            if (logo != null) {
                logo.setMarginTop(marginTop);
                logo.setMarginBottom(marginBottom);
            }
        }
        if (map != null) {
            AttributionSettingsInterface attribution = AttributionPluginImplKt.getAttribution(map);
            if (attribution != null) {
                // Attribution gets the same values as the logo, so both ornaments share the same
                // top and bottom insets.
                attribution.setMarginTop(marginTop);
                attribution.setMarginBottom(marginBottom);
            }
        }
        return Unit.INSTANCE;
    }
}
