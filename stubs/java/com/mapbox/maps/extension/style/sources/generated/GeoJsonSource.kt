// Stand-in for the map SDK (com.mapbox.maps.extension.style.sources.generated.GeoJsonSource and geoJsonSource { }):
// a GeoJSON source that keeps its data and features, and its cluster settings.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(builder: Builder) : Source(builder.sourceId) {
    /** The data as last set: a GeoJson object, or the GeoJSON text given to data(). */
    var geoJson: GeoJson? = builder.geoJson
        private set
    var dataString: String? = builder.data
        private set

    val cluster: Boolean = builder.cluster
    val clusterRadius: Long = builder.clusterRadius
    val clusterMaxZoom: Long? = builder.clusterMaxZoom
    /** name -> [map expression] or [reduce expression, map expression]. */
    val clusterProperties: Map<String, List<Expression>> = LinkedHashMap(builder.clusterProperties)

    override fun getType(): String = "geojson"

    /** The features of the current data; a bare geometry counts as one feature. */
    val features: List<Feature>
        get() = featuresOf(geoJson) ?: dataString?.let { parse(it) } ?: emptyList()

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply { setGeoJson(value) }

    fun feature(value: Feature): GeoJsonSource = apply { setGeoJson(value) }

    fun geometry(value: Geometry): GeoJsonSource = apply { setGeoJson(value) }

    fun data(value: String): GeoJsonSource = apply {
        geoJson = null
        dataString = value
    }

    private fun setGeoJson(value: GeoJson) {
        geoJson = value
        dataString = null
    }

    class Builder(val sourceId: String) {
        internal var geoJson: GeoJson? = null
        internal var data: String? = null
        internal var cluster = false
        internal var clusterRadius = 50L
        internal var clusterMaxZoom: Long? = null
        internal val clusterProperties = LinkedHashMap<String, List<Expression>>()

        fun featureCollection(value: FeatureCollection): Builder = apply { geoJson = value }
        fun feature(value: Feature): Builder = apply { geoJson = value }
        fun geometry(value: Geometry): Builder = apply { geoJson = value }
        fun data(value: String): Builder = apply { data = value }
        fun cluster(value: Boolean): Builder = apply { cluster = value }
        fun clusterRadius(value: Long): Builder = apply { clusterRadius = value }
        fun clusterMaxZoom(value: Long): Builder = apply { clusterMaxZoom = value }

        /** A cluster property whose value is the map expression summed up with its operator. */
        fun clusterProperty(propertyName: String, mapExpr: Expression): Builder = apply {
            clusterProperties[propertyName] = listOf(mapExpr)
        }

        /** A cluster property reduced with reduceExpr over the values of mapExpr. */
        fun clusterProperty(propertyName: String, reduceExpr: Expression, mapExpr: Expression): Builder = apply {
            clusterProperties[propertyName] = listOf(reduceExpr, mapExpr)
        }

        fun build(): GeoJsonSource = GeoJsonSource(this)
    }

    companion object {
        private fun featuresOf(value: GeoJson?): List<Feature>? = when (value) {
            null -> null
            is FeatureCollection -> value.features() ?: emptyList()
            is Feature -> listOf(value)
            is Geometry -> listOf(Feature.fromGeometry(value))
            else -> emptyList()
        }

        private fun parse(text: String): List<Feature> = try {
            if (text.contains("\"FeatureCollection\"")) FeatureCollection.fromJson(text).features() ?: emptyList()
            else listOf(Feature.fromJson(text))
        } catch (e: RuntimeException) {
            emptyList()
        }

        /** The data-setting step: the source takes the GeoJson object. */
        @JvmStatic
        fun b(dataId: String, style: StyleInterface, source: GeoJsonSource, geoJson: GeoJson) {
            source.setGeoJson(geoJson)
        }

        /** The data-setting step for GeoJSON text. */
        @JvmStatic
        fun a(dataId: String, style: StyleInterface, source: GeoJsonSource, data: String) {
            source.data(data)
        }
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
