/*
 * Supplies the operands of DivisionColorSwitch's third "<=" test: the ratio of leftField to
 * rightField, then levels[2] truncated to a Long. levels needs at least three entries.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class LevelThreeDivisionBound(
    val leftField: String,
    val rightField: String,
    val levels: List<Number>,
) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.division(ThirdFieldDivision(leftField, rightField))
        builder.literal(levels[2].toLong())
    }
}
