/*
 * Gives the same arguments as TechnologyEquals, data_technology then the technology literal, and
 * serves as SignalStrengthSwitch's eq condition.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class TechnologyEqualsAlt(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("data_technology")
        builder.literal(technology)
    }
}
