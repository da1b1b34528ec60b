/*
 * Configures the symbol layer for clusters: the filter keeps features whose cluster property
 * equals true, and the icon image and its color are matched on highest_data_technology. Icons may
 * overlap and share SignalExpressions.ICON_SIZE.
 */
package app.signal.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

internal class HighestTechSymbolLayer(private val context: Context) : ((SymbolLayerDsl) -> Unit) {
    override fun invoke(
        dsl: SymbolLayerDsl,
    ) {
        dsl.filter(Expression.eq(ClusterTrueFilter))
        dsl.iconImage(match(HighestTechMatchIcon))
        dsl.iconColor(match(HighestTechIconColor(context = context)))
        dsl.iconAllowOverlap(true)
        dsl.iconSize(SignalExpressions.ICON_SIZE)
    }
}
