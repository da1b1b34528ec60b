/*
 * Supplies the operands of SignalLevelColorSwitch's first "<=" test: signal_strength, then
 * levels[0] truncated to a Long. It throws if levels is empty.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class SignalLevel1Bound(val levels: List<Number>) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("signal_strength")
        builder.literal(levels[0].toLong())
    }
}
