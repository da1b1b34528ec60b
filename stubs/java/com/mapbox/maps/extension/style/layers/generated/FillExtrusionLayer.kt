// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer and fillExtrusionLayer { }).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

/**
 * Only these properties are offered here, a small part of the SDK's fill-extrusion layer DSL,
 * which also has others such as fillExtrusionTranslate and fillExtrusionPattern; each call hands
 * its value to setProperty under the style-spec name and returns the same layer.
 */
interface FillExtrusionLayerDsl {
    fun sourceLayer(sourceLayer: String): FillExtrusionLayer
    fun filter(filter: Expression): FillExtrusionLayer
    fun minZoom(minZoom: Double): FillExtrusionLayer
    fun maxZoom(maxZoom: Double): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: Int): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: Expression): FillExtrusionLayer
    fun fillExtrusionHeight(fillExtrusionHeight: Double): FillExtrusionLayer
    fun fillExtrusionHeight(fillExtrusionHeight: Expression): FillExtrusionLayer
    fun fillExtrusionBase(fillExtrusionBase: Double): FillExtrusionLayer
    fun fillExtrusionBase(fillExtrusionBase: Expression): FillExtrusionLayer
    fun fillExtrusionOpacity(fillExtrusionOpacity: Double): FillExtrusionLayer
    fun fillExtrusionAmbientOcclusionIntensity(intensity: Double): FillExtrusionLayer
    fun fillExtrusionAmbientOcclusionRadius(radius: Double): FillExtrusionLayer
}

class FillExtrusionLayer(override val layerId: String, override val sourceId: String) : Layer(), FillExtrusionLayerDsl {
    override fun getType(): String = "fill-extrusion"
    private fun set(name: String, value: Any?): FillExtrusionLayer = apply { setProperty(name, value) }

    override fun sourceLayer(sourceLayer: String) = set("source-layer", sourceLayer)
    override fun filter(filter: Expression) = set("filter", filter)
    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun maxZoom(maxZoom: Double) = set("maxzoom", maxZoom)
    override fun fillExtrusionColor(fillExtrusionColor: Int) = set("fill-extrusion-color", Expression.color(fillExtrusionColor))
    override fun fillExtrusionColor(fillExtrusionColor: Expression) = set("fill-extrusion-color", fillExtrusionColor)
    override fun fillExtrusionHeight(fillExtrusionHeight: Double) = set("fill-extrusion-height", fillExtrusionHeight)
    override fun fillExtrusionHeight(fillExtrusionHeight: Expression) = set("fill-extrusion-height", fillExtrusionHeight)
    override fun fillExtrusionBase(fillExtrusionBase: Double) = set("fill-extrusion-base", fillExtrusionBase)
    override fun fillExtrusionBase(fillExtrusionBase: Expression) = set("fill-extrusion-base", fillExtrusionBase)
    override fun fillExtrusionOpacity(fillExtrusionOpacity: Double) = set("fill-extrusion-opacity", fillExtrusionOpacity)
    override fun fillExtrusionAmbientOcclusionIntensity(intensity: Double) = set("fill-extrusion-ambient-occlusion-intensity", intensity)
    override fun fillExtrusionAmbientOcclusionRadius(radius: Double) = set("fill-extrusion-ambient-occlusion-radius", radius)
}

fun fillExtrusionLayer(layerId: String, sourceId: String, block: FillExtrusionLayerDsl.() -> Unit): FillExtrusionLayer =
    FillExtrusionLayer(layerId, sourceId).apply(block)
