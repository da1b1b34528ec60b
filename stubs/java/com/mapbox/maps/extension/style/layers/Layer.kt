// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.Layer): a style layer that keeps its
// properties by their style-spec names and prints as the layer's JSON.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.StyleInterface

abstract class Layer : StyleContract.StyleLayerExtension {
    abstract val layerId: String
    abstract val sourceId: String?

    /** The style-spec type, e.g. "symbol". */
    abstract fun getType(): String

    /** Set properties by style-spec name ("icon-image", "filter", "minzoom", ...). */
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    /** The style the layer was added to, if any. */
    var delegate: StyleInterface? = null
        internal set

    protected fun setProperty(name: String, value: Any?) {
        properties[name] = value
    }

    override fun bindTo(delegate: StyleInterface, position: LayerPosition?) {
        addTo(delegate, position, persistent = false)
    }

    internal fun addTo(delegate: StyleInterface, position: LayerPosition?, persistent: Boolean) {
        this.delegate = delegate
        delegate.addLayerObject(this, position, persistent)
    }

    /** The layer as style-spec JSON. */
    fun toJson(): String {
        val map = LinkedHashMap<String, Any?>()
        map["id"] = layerId
        map["type"] = getType()
        sourceId?.let { map["source"] = it }
        map.putAll(properties)
        return Value(map).toJson()
    }

    override fun toString(): String = toJson()
}
