/*
 * Supplies signal_strength and literal 0 for the last "<=" test in SignalLevelColorSwitch, the one
 * that selects signal_level_5.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object SignalLevelZeroBound : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("signal_strength")
        builder.literal(0L)
    }
}
