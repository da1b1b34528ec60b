// Stand-in for the map SDK (com.mapbox.maps.plugin.logo.generated.LogoSettings and LogoSettingsInterface).
package com.mapbox.maps.plugin.logo.generated

class LogoSettings {
    var enabled: Boolean = true
    var marginLeft: Float = 4f
    var marginTop: Float = 4f
    var marginRight: Float = 4f
    var marginBottom: Float = 4f
}

interface LogoSettingsInterface {
    var enabled: Boolean
    var marginLeft: Float
    var marginTop: Float
    var marginRight: Float
    var marginBottom: Float

    fun getSettings(): LogoSettings

    /** The block may be any function of the settings; its result is not used. */
    fun updateSettings(block: LogoSettings.() -> Any?)
}
