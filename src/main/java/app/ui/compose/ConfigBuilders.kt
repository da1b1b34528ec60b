package app.ui.compose

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

/** Style settings the map's symbol layers share. */
object ConfigBuilders {
    /**
     * A site sector's symbol: always drawn (overlapping and ignoring other symbols), turned to the sector's azimuth (0 when the feature has none).
     */
    fun styleSymbolLayer(dsl: SymbolLayerDsl) {
        dsl.iconAllowOverlap(true)
        dsl.iconIgnorePlacement(true)
        dsl.iconRotate(Expression.coalesce { get("azimuth"); literal(0.0) })
    }
}
