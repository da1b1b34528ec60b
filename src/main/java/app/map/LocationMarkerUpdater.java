/*
 * Keeps the map's site marker in step with the given site. First it deletes any annotation held in
 * markerState through the annotation manager. Then, when a site is set, it rasterises the
 * outline-circle drawable into a bitmap and creates a centre-anchored point annotation at the
 * site's coordinates. The new annotation is stored back in markerState so the next run can delete
 * it. A null site only clears the old marker.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.bralatro.surveyor.network.internet.speedtest.R;

import ek.TwoArgFunction;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import geo.SiteLocation;
import si.IoUtils;
import kotlin.Unit;
import u8.ComposeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class LocationMarkerUpdater extends SuspendLambdaBase implements TwoArgFunction {
    public final SiteLocation site;
    public final MapView mapView;
    public final PointAnnotationManager annotationManager;
    public final MutableState markerState;

    public LocationMarkerUpdater(SiteLocation siteLocation, MapView mapView2, PointAnnotationManager pointAnnotationManager, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.site = siteLocation;
        this.mapView = mapView2;
        this.annotationManager = pointAnnotationManager;
        this.markerState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationMarkerUpdater(this.site, this.mapView, this.annotationManager, this.markerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationMarkerUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Remove the previous marker before placing a new one
        PointAnnotation it2 = (PointAnnotation) this.markerState.getValue();
        if (it2 != null) {
            this.annotationManager.delete(it2);
            // The state is cleared right after deletion so it never points at an annotation the
            // manager has already removed, even when this run returns early below.
            this.markerState.setValue(null);
        }
        Object it = Unit.INSTANCE;
        SiteLocation site = this.site;
        // With no site there is nothing to place; the old marker is already gone, so the map ends
        // up with no marker.
        if (site == null) {
            return it;
        }
        Drawable marker = ComposeUtils.getDrawable(this.mapView.getContext(), R.drawable.ic_outline_circle);
        // Throws if the drawable resource cannot be loaded, before any new annotation is created.
        Intrinsics.checkNotNull(marker);
        Bitmap bitmap = IoUtils.toBitmap(marker);
        PointAnnotationOptions point = new PointAnnotationOptions();
        // Point.fromLngLat takes longitude first, so the getter order is swapped. For example,
        // latitude 51.5 and longitude -0.12 become fromLngLat(-0.12, 51.5).
        Point location = Point.fromLngLat(site.getLongitude(), site.getLatitude());
        Intrinsics.checkNotNullExpressionValue(location, "fromLngLat(...)");
        point.withPoint(location);
        // CENTER puts the middle of the circle icon on the site position.
        point.withIconAnchor(IconAnchor.CENTER);
        point.withIconImage(bitmap);
        // The created annotation is what the next run deletes, so this store is what keeps each
        // run to one marker.
        this.markerState.setValue((PointAnnotation) this.annotationManager.create(point));
        return it;
    }
}
