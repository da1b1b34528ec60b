/*
 * Case branches for counting: the TechnologyEquals condition, then 1L, then fallback 0L. Summing
 * over three points where two match gives 2.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class TechnologySwitch(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(TechnologyEquals(technology))
        builder.literal(1L)
        builder.literal(0L)
    }
}
