package com.mapbox.maps

import app.map.style2.MapLayerSpec

/**
 * Merged style-loaded callbacks of the program's own, selected by kind. Kind 3 puts a map data
 * source on the loaded style, unless the style already holds a source with that id.
 */
class b_2(private val kind: Int, private val target: Any) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            3 -> {
                val spec = target as MapLayerSpec
                if (!style.styleSourceExists(spec.sourceId)) {
                    spec.styleSourceExtension.bindTo(style)
                }
            }
            else -> throw IllegalArgumentException("No style callback of kind $kind")
        }
    }
}
