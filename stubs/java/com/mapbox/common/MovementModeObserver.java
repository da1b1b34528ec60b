// Stand-in for the map SDK (com.mapbox.common.MovementModeObserver).
package com.mapbox.common;

public interface MovementModeObserver {
    void onMovementModeChanged(MovementInfo info);
}
