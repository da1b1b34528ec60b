// Stand-in for the map SDK (com.mapbox.maps.plugin.LocationPuck): the look of the location puck.
package com.mapbox.maps.plugin;

public abstract class LocationPuck {
}
