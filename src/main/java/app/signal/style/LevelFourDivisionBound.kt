/*
 * Supplies the operands of DivisionColorSwitch's fourth "<=" test: the ratio of leftField to
 * rightField, then levels[3] truncated to a Long (for example, -85.5 becomes -85).
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class LevelFourDivisionBound(
    val leftField: String,
    val rightField: String,
    val levels: List<Number>,
) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.division(FourthFieldDivision(leftField, rightField))
        builder.literal(levels[3].toLong())
    }
}
