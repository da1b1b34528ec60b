/*
 * Wraps SignalStrengthSwitch in a case, yielding a point's signal_strength when its
 * data_technology equals technology and 0 otherwise.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class SignalStrengthSum(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.switchCase(SignalStrengthSwitch(technology))
    }
}
