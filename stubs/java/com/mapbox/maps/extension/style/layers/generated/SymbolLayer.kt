// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.generated.SymbolLayer and symbolLayer { }).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

/**
 * Only icon properties are offered here, while the SDK's symbol layer DSL also has text properties
 * such as textField and more icon ones; iconRotate also takes only an Expression here, though the
 * SDK accepts a Double too.
 */
interface SymbolLayerDsl {
    fun sourceLayer(sourceLayer: String): SymbolLayer
    fun filter(filter: Expression): SymbolLayer
    fun minZoom(minZoom: Double): SymbolLayer
    fun maxZoom(maxZoom: Double): SymbolLayer
    fun iconImage(iconImage: String): SymbolLayer
    fun iconImage(iconImage: Expression): SymbolLayer
    fun iconColor(iconColor: Int): SymbolLayer
    fun iconColor(iconColor: Expression): SymbolLayer
    fun iconSize(iconSize: Double): SymbolLayer
    fun iconSize(iconSize: Expression): SymbolLayer
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer
    fun iconRotate(iconRotate: Expression): SymbolLayer
    fun iconOpacity(iconOpacity: Double): SymbolLayer
}

class SymbolLayer(override val layerId: String, override val sourceId: String) : Layer(), SymbolLayerDsl {
    override fun getType(): String = "symbol"
    private fun set(name: String, value: Any?): SymbolLayer = apply { setProperty(name, value) }

    override fun sourceLayer(sourceLayer: String) = set("source-layer", sourceLayer)
    override fun filter(filter: Expression) = set("filter", filter)
    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun maxZoom(maxZoom: Double) = set("maxzoom", maxZoom)
    override fun iconImage(iconImage: String) = set("icon-image", iconImage)
    override fun iconImage(iconImage: Expression) = set("icon-image", iconImage)
    override fun iconColor(iconColor: Int) = set("icon-color", Expression.color(iconColor))
    override fun iconColor(iconColor: Expression) = set("icon-color", iconColor)
    override fun iconSize(iconSize: Double) = set("icon-size", iconSize)
    override fun iconSize(iconSize: Expression) = set("icon-size", iconSize)
    override fun iconAllowOverlap(iconAllowOverlap: Boolean) = set("icon-allow-overlap", iconAllowOverlap)
    override fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = set("icon-ignore-placement", iconIgnorePlacement)
    override fun iconAnchor(iconAnchor: IconAnchor) = set("icon-anchor", iconAnchor.value)
    override fun iconRotate(iconRotate: Expression) = set("icon-rotate", iconRotate)
    override fun iconOpacity(iconOpacity: Double) = set("icon-opacity", iconOpacity)
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
