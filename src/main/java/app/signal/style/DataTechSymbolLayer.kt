/*
 * Configures the symbol layer for unclustered points: the filter keeps features whose cluster
 * property equals false, and both the icon image and its color are matched on data_technology.
 */
package app.signal.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

internal class DataTechSymbolLayer(private val context: Context) : ((SymbolLayerDsl) -> Unit) {
    override fun invoke(
        dsl: SymbolLayerDsl,
    ) {
        dsl.filter(Expression.eq(ClusterFalseFilter))
        dsl.iconImage(match(DataTechMatchIcon))
        dsl.iconColor(match(DataTechIconColor(context = context)))
        // With overlap allowed, icons are drawn even when they collide with neighbouring symbols,
        // all at the shared SignalExpressions.ICON_SIZE.
        dsl.iconAllowOverlap(true)
        dsl.iconSize(SignalExpressions.ICON_SIZE)
    }
}
