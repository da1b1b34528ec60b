// Stand-in for the map SDK (com.mapbox.maps.extension.style.StyleExtensionImpl and the style { } builder).
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

class StyleExtensionImpl private constructor(builder: Builder) : StyleContract.StyleExtension {
    override val style: String = builder.style
    override val sources: List<StyleContract.StyleSourceExtension> = builder.sources.toList()
    override val layers: List<Pair<StyleContract.StyleLayerExtension, LayerPosition?>> = builder.layers.toList()
    override val projection: StyleContract.StyleProjectionExtension? = builder.projection
    override val atmosphere: StyleContract.StyleAtmosphereExtension? = builder.atmosphere

    /**
     * This builder takes only sources, layers, a projection and an atmosphere, whereas the SDK
     * builder also takes images, terrain and light.
     */
    class Builder(val style: String) {
        internal val sources = mutableListOf<StyleContract.StyleSourceExtension>()
        internal val layers = mutableListOf<Pair<StyleContract.StyleLayerExtension, LayerPosition?>>()
        internal var projection: StyleContract.StyleProjectionExtension? = null
        internal var atmosphere: StyleContract.StyleAtmosphereExtension? = null

        operator fun StyleContract.StyleSourceExtension.unaryPlus() {
            sources.add(this)
        }

        operator fun StyleContract.StyleLayerExtension.unaryPlus() {
            layers.add(this to null)
        }

        operator fun StyleContract.StyleProjectionExtension.unaryPlus() {
            projection = this
        }

        operator fun StyleContract.StyleAtmosphereExtension.unaryPlus() {
            atmosphere = this
        }

        fun build(): StyleContract.StyleExtension = StyleExtensionImpl(this)
    }
}

/** Builds a style from a URI and the parts added in the block. */
fun style(styleUri: String = Style.STANDARD, block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
