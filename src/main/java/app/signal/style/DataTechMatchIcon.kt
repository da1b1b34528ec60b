/*
 * Builds the arguments of a match expression that maps a point's data_technology code, 0 to 4, to
 * an icon image name for DataTechSymbolLayer. The codes line up with the color match in
 * DataTechIconColor, so a point's icon and color describe the same technology.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object DataTechMatchIcon : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("data_technology")
        // Technology code followed by its icon; the last literal is the fallback icon.
        builder.literal(0L)
        builder.literal("signal_point_nr")
        builder.literal(1L)
        builder.literal("signal_point_nr_nsa")
        builder.literal(2L)
        builder.literal("signal_point_lte")
        builder.literal(3L)
        builder.literal("signal_point_umts")
        builder.literal(4L)
        builder.literal("signal_point_gsm")
        builder.literal("signal_point_unknown")
    }
}
