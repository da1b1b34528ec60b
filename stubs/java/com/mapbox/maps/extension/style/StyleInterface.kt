// Stand-in for the map SDK (com.mapbox.maps.extension.style.StyleInterface): what a style offers to its parts.
package com.mapbox.maps.extension.style

import android.graphics.Bitmap
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.StyleObjectInfo
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

interface StyleInterface {
    fun getStyleURI(): String
    fun getStyleLayers(): List<StyleObjectInfo>
    fun getStyleSources(): List<StyleObjectInfo>
    fun styleLayerExists(layerId: String): Boolean
    fun styleSourceExists(sourceId: String): Boolean
    fun removeStyleLayer(layerId: String): Boolean
    fun removeStyleSource(sourceId: String): Boolean
    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean): Boolean
    fun hasStyleImage(imageId: String): Boolean
    fun removeStyleImage(imageId: String): Boolean

    // How the stand-in keeps its parts: as objects instead of the SDK's property values.
    fun addLayerObject(layer: Layer, position: LayerPosition?, persistent: Boolean)
    fun getLayerObject(layerId: String): Layer?
    fun isStyleLayerPersistent(layerId: String): Boolean
    fun addSourceObject(source: Source)
    fun getSourceObject(sourceId: String): Source?
    fun setProjectionObject(projection: StyleContract.StyleProjectionExtension)
    fun setAtmosphereObject(atmosphere: StyleContract.StyleAtmosphereExtension)
}
