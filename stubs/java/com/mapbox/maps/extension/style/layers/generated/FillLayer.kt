// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.generated.FillLayer and fillLayer { }).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

/**
 * Only these few properties are offered here, unlike the SDK's fill layer DSL, which also has fill
 * patterns, translation and more.
 */
interface FillLayerDsl {
    fun sourceLayer(sourceLayer: String): FillLayer
    fun filter(filter: Expression): FillLayer
    fun minZoom(minZoom: Double): FillLayer
    fun maxZoom(maxZoom: Double): FillLayer
    fun fillColor(fillColor: Int): FillLayer
    fun fillColor(fillColor: Expression): FillLayer
    fun fillOpacity(fillOpacity: Double): FillLayer
    fun fillOutlineColor(fillOutlineColor: Int): FillLayer
}

class FillLayer(override val layerId: String, override val sourceId: String) : Layer(), FillLayerDsl {
    override fun getType(): String = "fill"
    private fun set(name: String, value: Any?): FillLayer = apply { setProperty(name, value) }

    override fun sourceLayer(sourceLayer: String) = set("source-layer", sourceLayer)
    override fun filter(filter: Expression) = set("filter", filter)
    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun maxZoom(maxZoom: Double) = set("maxzoom", maxZoom)
    override fun fillColor(fillColor: Int) = set("fill-color", Expression.color(fillColor))
    override fun fillColor(fillColor: Expression) = set("fill-color", fillColor)
    override fun fillOpacity(fillOpacity: Double) = set("fill-opacity", fillOpacity)
    override fun fillOutlineColor(fillOutlineColor: Int) = set("fill-outline-color", Expression.color(fillOutlineColor))
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
