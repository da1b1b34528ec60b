// Stand-in for the map SDK (com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings).
package com.mapbox.maps.plugin.scalebar.generated

class ScaleBarSettings {
    var enabled: Boolean = true
    var isMetricUnits: Boolean = true
}
