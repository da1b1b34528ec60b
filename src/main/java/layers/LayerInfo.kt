package layers

import android.content.Context
import com.mapbox.maps.extension.style.layers.Layer

/**
 * A layer the program puts on the map: its id and name, and how to build it over a given source.
 */
interface LayerInfo {
    val layerId: String

    fun layerName(): String = layerId

    fun createLayer(context: Context, sourceId: String): Layer
}
