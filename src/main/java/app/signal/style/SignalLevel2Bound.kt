/*
 * Supplies the operands of SignalLevelColorSwitch's second "<=" test: signal_strength, then
 * levels[1] as a Long. levels needs at least two entries.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class SignalLevel2Bound(val levels: List<Number>) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("signal_strength")
        builder.literal(levels[1].toLong())
    }
}
