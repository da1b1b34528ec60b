// Stand-in for the map SDK (com.mapbox.maps.plugin.attribution): the attribution settings of a map view; nothing is drawn.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings
import com.mapbox.maps.plugin.attribution.generated.AttributionSettingsInterface

/**
 * Only keeps the settings; the SDK's plugin also applies them to the attribution view after each
 * change.
 */
class AttributionPlugin : AttributionSettingsInterface {
    private val settings = AttributionSettings()

    override var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }
    override var clickable: Boolean
        get() = settings.clickable
        set(value) { settings.clickable = value }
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

    override fun getSettings(): AttributionSettings = settings

    override fun updateSettings(block: AttributionSettings.() -> Any?) {
        settings.block()
    }
}

val MapView.attribution: AttributionPlugin
    get() = getPlugin<AttributionPlugin>(Plugin.MAPBOX_ATTRIBUTION_PLUGIN_ID)!!
