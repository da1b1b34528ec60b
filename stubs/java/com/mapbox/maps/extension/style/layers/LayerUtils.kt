// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.LayerUtils): adding layers to a style.
@file:JvmName("LayerUtils")

package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.extension.style.StyleInterface

fun StyleInterface.addLayer(layer: Layer) {
    layer.addTo(this, null, persistent = false)
}

fun StyleInterface.addLayerAbove(layer: Layer, above: String?) {
    layer.addTo(this, LayerPosition(above, null, null), persistent = false)
}

fun StyleInterface.addLayerBelow(layer: Layer, below: String?) {
    layer.addTo(this, LayerPosition(null, below, null), persistent = false)
}

/** A persistent layer stays when the style is changed. */
fun StyleInterface.addPersistentLayer(layer: Layer, position: LayerPosition? = null) {
    layer.addTo(this, position, persistent = true)
}

fun StyleInterface.getLayer(layerId: String): Layer? = getLayerObject(layerId)

