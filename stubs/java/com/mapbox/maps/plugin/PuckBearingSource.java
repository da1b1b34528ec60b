// Stand-in for the map SDK (com.mapbox.maps.plugin.PuckBearingSource): where the location puck takes its bearing from.
package com.mapbox.maps.plugin;

public enum PuckBearingSource { HEADING, COURSE }
