// Stand-in for the map SDK (com.mapbox.common.LifecycleState).
package com.mapbox.common;

public enum LifecycleState { UNKNOWN, STARTED, RESUMED, PAUSED, STOPPED }
