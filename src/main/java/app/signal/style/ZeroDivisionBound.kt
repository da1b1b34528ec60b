/*
 * Supplies the ratio of leftField to rightField and literal 0 for DivisionColorSwitch's last "<="
 * test, the one that selects signal_level_5.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class ZeroDivisionBound(val leftField: String, val rightField: String) :
    ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.division(FifthFieldDivision(leftField, rightField))
        builder.literal(0L)
    }
}
