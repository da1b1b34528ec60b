// Stand-in for the map SDK (com.mapbox.maps.extension.style.StyleContract): the parts a style is built from.
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition

interface StyleContract {
    /** A source that can be added to a style. */
    interface StyleSourceExtension {
        fun bindTo(delegate: StyleInterface)
    }

    /** A layer that can be added to a style. */
    interface StyleLayerExtension {
        fun bindTo(delegate: StyleInterface, position: LayerPosition? = null)
    }

    interface StyleProjectionExtension {
        fun bindTo(delegate: StyleInterface)
    }

    interface StyleAtmosphereExtension {
        fun bindTo(delegate: StyleInterface)
    }

    /** A whole style: its URI and the parts added on top of it. */
    interface StyleExtension {
        val style: String
        val sources: List<StyleSourceExtension>
        val layers: List<Pair<StyleLayerExtension, LayerPosition?>>
        val projection: StyleProjectionExtension?
        val atmosphere: StyleAtmosphereExtension?
    }
}
