/*
 * Map lifecycle observer that shares its ProduceStateScope holder with LifecycleRegistrar, which
 * registered it. On stop it writes the camera's center, zoom, bearing and pitch into five Compose
 * states. On destroy it sets the shared holder to null. After that, a later onStop finds no view,
 * and the values already stored stay as they were.
 */
package app.map;

import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLifecycleObserver;
import com.mapbox.maps.MapboxMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import xc.Logger;

public final class CameraStateSaver implements MapboxLifecycleObserver {
    public final ProduceStateScope mapRef;
    public final MutableState latState;
    public final MutableState lngState;
    public final MutableState zoomState;
    public final MutableState bearingState;
    public final MutableState pitchState;

    public CameraStateSaver(ProduceStateScope mutableStateValue, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.mapRef = mutableStateValue;
        this.latState = mutableState;
        this.lngState = mutableState2;
        this.zoomState = mutableState3;
        this.bearingState = mutableState4;
        this.pitchState = mutableState5;
    }

    @Override
    public final void onDestroy() {
        // Clearing the holder here is what makes later reads of the view, including the one in
        // onStop, see null.
        this.mapRef.setValue(null);
        Logger.error(new Object[0]);
    }

    @Override
    public final void onLowMemory() {}

    @Override
    public final void onStart() {}

    // Keeps the last camera position so it can be restored later
    @Override
    public final void onStop() {
        MapboxMap map;

        MapView mapView = (MapView) this.mapRef.getValue();
        // Both the view and its MapboxMap are checked, since the holder may already have been
        // cleared by onDestroy.
        if (mapView != null && (map = mapView.getMapboxMap()) != null) {
            CameraState state = map.getCameraState();
            if (state != null) {
                // The center point is split into separate latitude and longitude states, and zoom,
                // bearing and pitch each get their own. An outside reader therefore needs all five
                // to rebuild the camera.
                this.latState.setValue(state.getCenter().latitude());
                this.lngState.setValue(state.getCenter().longitude());
                this.zoomState.setValue(state.getZoom());
                this.bearingState.setValue(state.getBearing());
                this.pitchState.setValue(state.getPitch());
            }
        }
    }
}
