// Stand-in for the map SDK (com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData

fun interface OnStyleImageMissingListener {
    fun onStyleImageMissing(eventData: StyleImageMissingEventData)
}
