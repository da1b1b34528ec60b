/*
 * Reports the start of any user map interaction through one callback. A tap, the beginning of a
 * drag and the beginning of a pinch each invoke onInteraction once. Per-frame move and scale
 * updates and gesture ends do not invoke it.
 */
package app.building.setup;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import com.mapbox.maps.plugin.gestures.OnScaleListener;


import kotlin.jvm.functions.Function0;
import speedtest.ui2.Intrinsics;

public final class MapGestureListener implements OnMoveListener, OnMapClickListener, OnScaleListener {
    public final Function0 onInteraction;

    public MapGestureListener(Function0 onInteraction) {
        this.onInteraction = onInteraction;
    }

    @Override
    public boolean onMapClick(Point point) {
        Intrinsics.P(point, "point");
        onInteraction.invoke();
        // Returning false leaves the click unconsumed, so other click listeners still receive it.
        return false;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector) {
        Intrinsics.P(detector, "detector");
        // Returning false lets the map keep handling the drag; the callback already ran in
        // onMoveBegin.
        return false;
    }

    @Override
    public void onMoveBegin(MoveGestureDetector detector) {
        Intrinsics.P(detector, "detector");
        onInteraction.invoke();
    }

    @Override
    public void onMoveEnd(MoveGestureDetector detector) {
        Intrinsics.P(detector, "detector");
    }

    @Override
    public void onScale(StandardScaleGestureDetector detector) {
        Intrinsics.P(detector, "detector");
    }

    @Override
    public void onScaleBegin(StandardScaleGestureDetector detector) {
        Intrinsics.P(detector, "detector");
        onInteraction.invoke();
    }

    @Override
    public void onScaleEnd(StandardScaleGestureDetector detector) {
        Intrinsics.P(detector, "detector");
    }
}
