/*
 * Keeps at most one tower icon marker on a Mapbox map in line with the given site location. A run
 * deletes the marker held in the MutableState, then, if the location is not null, builds a centred
 * bitmap icon at its coordinates and stores the new annotation back in that state. The
 * MutableState is the only record of the current marker, so the next run can delete what this run
 * created. create copies the four captured values and ignores its first argument, and invoke
 * discards the body's result and returns Unit.
 */
package app.addsite.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.bralatro.surveyor.network.internet.speedtest.R;

import imaging.IoUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import geo.SiteLocation;

import u8.a_2;

public final class MarkerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointAnnotationManager annotationManager;
    /**
     * Holds the marker now on the map, or null; each run reads it first and, if it places a
     * marker, writes it last.
     */
    public final MutableState annotationState;
    public final MapView mapView;
    public final SiteLocation siteLocation;

    public MarkerUpdater(SiteLocation siteLocation, MapView mapView, PointAnnotationManager pointAnnotationManager, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.siteLocation = siteLocation;
        this.mapView = mapView;
        this.annotationManager = pointAnnotationManager;
        this.annotationState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only the captured site, map view, manager and state
        // are copied.
        return new MarkerUpdater(this.siteLocation, this.mapView, this.annotationManager, this.annotationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkerUpdater markerUpdater = (MarkerUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns.
        markerUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.annotationState;
        PointAnnotation pointAnnotation = (PointAnnotation) mutableState.getValue();
        AnnotationManagerImpl annotationManagerImpl = this.annotationManager;
        // Remove the previous marker before placing a new one
        if (pointAnnotation != null) {
            annotationManagerImpl.delete(pointAnnotation);
            // Cleared at once so that, if the location below is null, the state does not point at
            // a deleted marker.
            mutableState.setValue(null);
        }
        Unit unit = Unit.INSTANCE;
        SiteLocation siteLocation = this.siteLocation;
        // With a null location the run ends here, so the map is left with no marker at all.
        if (siteLocation == null) {
            return unit;
        }
        Drawable drawable = a_2.C0(this.mapView.getContext(), R.drawable.icon_cell_tower);
        // Throws NullPointerException if C0 gave no drawable, before any marker is created.
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = IoUtils.toBitmap(drawable);
        PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions();
        // GeoJSON points take longitude before latitude, which is why getLongitude is passed
        // first.
        Point fromLngLat = Point.fromLngLat(siteLocation.getLongitude(), siteLocation.getLatitude());
        Intrinsics.checkNotNullExpressionValue(fromLngLat, "fromLngLat(...)");
        // IconAnchor.CENTER puts the middle of the icon on the coordinate instead of an edge.
        PointAnnotationOptions withIconImage = pointAnnotationOptions.withPoint(fromLngLat).withIconAnchor(IconAnchor.CENTER).withIconImage(bitmap);
        // Keeping the created annotation is what lets the next run remove it.
        mutableState.setValue((PointAnnotation) annotationManagerImpl.create(withIconImage));
        return unit;
    }
}
