/*
 * Supplies the operands of DivisionColorSwitch's second "<=" test: the ratio of leftField to
 * rightField, then levels[1] truncated to a Long. levels needs at least two entries.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class LevelTwoDivisionBound(
    val leftField: String,
    val rightField: String,
    val levels: List<Number>,
) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.division(SecondFieldDivision(leftField, rightField))
        builder.literal(levels[1].toLong())
    }
}
