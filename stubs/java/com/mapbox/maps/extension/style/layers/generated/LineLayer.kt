// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.generated.LineLayer and lineLayer { }).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

/**
 * Only these line properties are offered here; the SDK's line layer DSL also has others such as
 * lineCap, lineJoin and lineGradient.
 */
interface LineLayerDsl {
    fun sourceLayer(sourceLayer: String): LineLayer
    fun filter(filter: Expression): LineLayer
    fun minZoom(minZoom: Double): LineLayer
    fun maxZoom(maxZoom: Double): LineLayer
    fun lineColor(lineColor: Int): LineLayer
    fun lineColor(lineColor: Expression): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
    fun lineWidth(lineWidth: Expression): LineLayer
    fun lineOpacity(lineOpacity: Double): LineLayer
    fun lineDasharray(lineDasharray: List<Double>): LineLayer
}

class LineLayer(override val layerId: String, override val sourceId: String) : Layer(), LineLayerDsl {
    override fun getType(): String = "line"
    private fun set(name: String, value: Any?): LineLayer = apply { setProperty(name, value) }

    override fun sourceLayer(sourceLayer: String) = set("source-layer", sourceLayer)
    override fun filter(filter: Expression) = set("filter", filter)
    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun maxZoom(maxZoom: Double) = set("maxzoom", maxZoom)
    override fun lineColor(lineColor: Int) = set("line-color", Expression.color(lineColor))
    override fun lineColor(lineColor: Expression) = set("line-color", lineColor)
    override fun lineWidth(lineWidth: Double) = set("line-width", lineWidth)
    override fun lineWidth(lineWidth: Expression) = set("line-width", lineWidth)
    override fun lineOpacity(lineOpacity: Double) = set("line-opacity", lineOpacity)
    override fun lineDasharray(lineDasharray: List<Double>) = set("line-dasharray", lineDasharray.toList())
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
