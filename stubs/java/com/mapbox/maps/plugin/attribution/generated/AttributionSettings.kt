// Stand-in for the map SDK (com.mapbox.maps.plugin.attribution.generated.AttributionSettings and AttributionSettingsInterface).
package com.mapbox.maps.plugin.attribution.generated

class AttributionSettings {
    var enabled: Boolean = true
    var clickable: Boolean = true
    var marginLeft: Float = 92f
    var marginTop: Float = 4f
    var marginRight: Float = 4f
    var marginBottom: Float = 4f
}

interface AttributionSettingsInterface {
    var enabled: Boolean
    var clickable: Boolean
    var marginLeft: Float
    var marginTop: Float
    var marginRight: Float
    var marginBottom: Float

    fun getSettings(): AttributionSettings

    /** The block may be any function of the settings; its result is not used. */
    fun updateSettings(block: AttributionSettings.() -> Any?)
}
