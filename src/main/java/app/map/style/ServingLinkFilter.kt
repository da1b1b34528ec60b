/*
 * Supplies is_serving_link and true as operands, so an enclosing comparison keeps only serving
 * links.
 */
package app.map.style

import com.mapbox.maps.extension.style.expressions.generated.Expression

object ServingLinkFilter : Function1<Expression.ExpressionBuilder, Unit> {

    override fun invoke(exp: Expression.ExpressionBuilder) {
        // This is the serving link.
        exp.get("is_serving_link")
        exp.literal(true)
    }
}
