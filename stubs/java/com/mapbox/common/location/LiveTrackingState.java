// Stand-in for the map SDK (com.mapbox.common.location.LiveTrackingState).
package com.mapbox.common.location;

public enum LiveTrackingState { STARTING, STARTED, STOPPING, STOPPED }
