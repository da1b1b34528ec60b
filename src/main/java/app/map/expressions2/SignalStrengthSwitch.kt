/*
 * Supplies a case's condition, value and fallback. With technology 2, a point whose
 * data_technology is 2 and whose strength is -90 yields -90, and any other technology yields 0.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class SignalStrengthSwitch(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(TechnologyEqualsAlt(technology))
        builder.get("signal_strength")
        builder.literal(0L)
    }
}
