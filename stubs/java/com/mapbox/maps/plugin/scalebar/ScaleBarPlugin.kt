// Stand-in for the map SDK (com.mapbox.maps.plugin.scalebar): the scale bar settings of a map view; nothing is drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarPlugin {
    private val settings = ScaleBarSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    /** The block may be any function of the settings; its result is not used. */
    fun updateSettings(block: ScaleBarSettings.() -> Any?) {
        settings.block()
    }

    fun getSettings(): ScaleBarSettings = settings
}

val MapView.scalebar: ScaleBarPlugin
    get() = getPlugin<ScaleBarPlugin>(Plugin.MAPBOX_SCALEBAR_PLUGIN_ID)!!
