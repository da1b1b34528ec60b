// Stand-in for the map SDK (com.mapbox.maps.plugin.locationcomponent): the location puck settings of a map view
// and the device location provider; nothing is drawn.
@file:JvmName("LocationComponentUtils")

package com.mapbox.maps.plugin.locationcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.PuckBearingSource

interface LocationProvider

/** Gives the device's location from Android's location service, and which bearing the puck shows. */
class DefaultLocationProvider(private val context: Context) : LocationProvider {
    var puckBearingSource: PuckBearingSource = PuckBearingSource.HEADING
        private set

    fun updatePuckBearingSource(source: PuckBearingSource) {
        puckBearingSource = source
    }

    /** The newest last-known location of any provider, or null without one or without permission. */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Point? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val best: Location? = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        return best?.let { Point.fromLngLat(it.longitude, it.latitude) }
    }
}

class LocationComponentPlugin {
    var enabled: Boolean = false
    var locationPuck: LocationPuck? = null
    var locationProvider: LocationProvider? = null
}

val MapView.locationComponent: LocationComponentPlugin
    get() = getPlugin<LocationComponentPlugin>(Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID)!!

val MapView.location: LocationComponentPlugin
    get() = locationComponent
