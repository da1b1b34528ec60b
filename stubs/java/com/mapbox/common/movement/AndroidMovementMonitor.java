// Stand-in for the map SDK (com.mapbox.common.movement.AndroidMovementMonitor): the update dispatch.
package com.mapbox.common.movement;

import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;

public final class AndroidMovementMonitor {
    private AndroidMovementMonitor() {}

    public static void a(MovementModeObserver observer, MovementInfo info) {
        observer.onMovementModeChanged(info);
    }
}
