/*
 * Supplies the operands of SignalLevelColorSwitch's fourth "<=" test: signal_strength, then
 * levels[3] as a Long. levels needs at least four entries.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class SignalLevel4Bound(val levels: List<Number>) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("signal_strength")
        builder.literal(levels[3].toLong())
    }
}
