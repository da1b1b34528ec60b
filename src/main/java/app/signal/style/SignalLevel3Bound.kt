/*
 * Supplies the operands of SignalLevelColorSwitch's third "<=" test: signal_strength, then
 * levels[2] as a Long. levels needs at least three entries.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class SignalLevel3Bound(val levels: List<Number>) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("signal_strength")
        builder.literal(levels[2].toLong())
    }
}
