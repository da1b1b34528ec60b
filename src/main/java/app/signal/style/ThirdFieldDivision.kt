/*
 * Emits the dividend, property leftField, then the divisor, property rightField, for the division
 * that LevelThreeDivisionBound builds.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class ThirdFieldDivision(val leftField: String, val rightField: String) :
    ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get(leftField)
        builder.get(rightField)
    }
}
