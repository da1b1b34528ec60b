// Stand-in for the map SDK (com.mapbox.common.MovementInfo): a movement mode with its confidence.
package com.mapbox.common;

public final class MovementInfo {
    public final String mode;
    public final int confidence;

    public MovementInfo(String mode, int confidence) {
        this.mode = mode;
        this.confidence = confidence;
    }
}
