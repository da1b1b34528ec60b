// Stand-in for the map SDK (com.mapbox.maps.plugin.logo): the logo settings of a map view; nothing is drawn.
@file:JvmName("LogoUtils")

package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.logo.generated.LogoSettings
import com.mapbox.maps.plugin.logo.generated.LogoSettingsInterface

class LogoPlugin : LogoSettingsInterface {
    private val settings = LogoSettings()

    override var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }
    override var marginLeft: Float
        get() = settings.marginLeft
        set(value) { settings.marginLeft = value }
    override var marginTop: Float
        get() = settings.marginTop
        set(value) { settings.marginTop = value }
    override var marginRight: Float
        get() = settings.marginRight
        set(value) { settings.marginRight = value }
    override var marginBottom: Float
        get() = settings.marginBottom
        set(value) { settings.marginBottom = value }

    override fun getSettings(): LogoSettings = settings

    /**
     * The SDK applies changed settings to the logo view afterwards; here only the stored values
     * change.
     */
    override fun updateSettings(block: LogoSettings.() -> Any?) {
        settings.block()
    }
}

val MapView.logo: LogoPlugin
    get() = getPlugin<LogoPlugin>(Plugin.MAPBOX_LOGO_PLUGIN_ID)!!
