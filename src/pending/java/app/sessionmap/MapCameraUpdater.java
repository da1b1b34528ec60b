/*
 * Moves the map camera when the style held in the camera state differs from the style last
 * applied. It does nothing without a MapView, or when styleState already equals the style of the
 * current CameraPosition; both being null also counts as equal. Otherwise it flies to the
 * position's latitude and longitude and then stores the position's style in styleState, so a later
 * run with the same position returns early. create copies the captured view and states, and invoke
 * runs the body once and returns its result.
 */
package app.sessionmap;

import com.mapbox.maps.MapView;

import app.map.MapHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import functions.TwoArgFunction;

import camera.CameraPosition;

import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambdaBase;

public final class MapCameraUpdater extends SuspendLambdaBase implements TwoArgFunction {
    public final MapView mapView;
    public final MutableState styleState;
    public final State cameraState;

    public MapCameraUpdater(MapView mapView, MutableState styleState, State cameraState, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.styleState = styleState;
        this.cameraState = cameraState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState styleState = this.styleState;
        State cameraState = this.cameraState;
        return new MapCameraUpdater(this.mapView, styleState, cameraState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapCameraUpdater) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        MapView view = this.mapView;
        if (view == null) {
            return unit;
        }
        Object currentStyle = this.styleState.getValue();
        CameraPosition position = (CameraPosition) this.cameraState.getValue();
        // Example: if styleState holds A and the position has style B, this check fails and the
        // camera flies; after setValue(B) below, the next run stops here.
        if (Intrinsics.areEqual(currentStyle, position != null ? position.style : null)) {
            return unit;
        }
        CameraPosition latitudePosition = (CameraPosition) this.cameraState.getValue();
        // cameraState is read again for each coordinate. If the position is null, null coordinates
        // are passed to flyToPoint.
        Double latitude = latitudePosition != null ? Double.valueOf(latitudePosition.latitude) : null;
        CameraPosition longitudePosition = (CameraPosition) this.cameraState.getValue();
        MapHelpers.flyToPoint(view, latitude, longitudePosition != null ? Double.valueOf(longitudePosition.longitude) : null);
        CameraPosition stylePosition = (CameraPosition) this.cameraState.getValue();
        this.styleState.setValue(stylePosition != null ? stylePosition.style : null);
        return unit;
    }
}
