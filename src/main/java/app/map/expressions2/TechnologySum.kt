/*
 * Wraps TechnologySwitch in a case, so each point contributes 1 when its data_technology matches
 * technology, else 0.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class TechnologySum(private val technology: Long) :
    (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.switchCase(TechnologySwitch(technology))
    }
}
