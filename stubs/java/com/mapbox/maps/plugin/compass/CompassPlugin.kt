// Stand-in for the map SDK (com.mapbox.maps.plugin.compass): the compass settings of a map view; nothing is drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.compass.generated.CompassSettings

class CompassPlugin {
    private val settings = CompassSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    /** The block may be any function of the settings; its result is not used. */
    fun updateSettings(block: CompassSettings.() -> Any?) {
        settings.block()
    }

    fun getSettings(): CompassSettings = settings
}

val MapView.compass: CompassPlugin
    get() = getPlugin<CompassPlugin>(Plugin.MAPBOX_COMPASS_PLUGIN_ID)!!
