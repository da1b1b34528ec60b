/*
 * Arguments for an eq test comparing data_technology with the fixed technology literal, get first
 * and literal second.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class TechnologyEquals(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get("data_technology")
        builder.literal(technology)
    }
}
