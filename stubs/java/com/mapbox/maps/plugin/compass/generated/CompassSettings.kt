// Stand-in for the map SDK (com.mapbox.maps.plugin.compass.generated.CompassSettings).
package com.mapbox.maps.plugin.compass.generated

class CompassSettings {
    var enabled: Boolean = true
    var fadeWhenFacingNorth: Boolean = true
    var marginTop: Float = 4f
    var marginRight: Float = 4f
}
