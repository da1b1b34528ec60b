/*
 * Supplies the operands of DivisionColorSwitch's first "<=" test: the ratio of leftField to
 * rightField, then levels[0] truncated to a Long. It throws if levels is empty.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class LevelOneDivisionBound(
    val leftField: String,
    val rightField: String,
    val levels: List<Number>,
) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.division(FirstFieldDivision(leftField, rightField))
        builder.literal(levels[0].toLong())
    }
}
