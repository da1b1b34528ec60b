package app.map.style

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Builds a filter comparing the is_serving_link property against false, so only non-serving links
 * pass.
 */
object NotServingLinkFilter : Function1<Expression.ExpressionBuilder, Unit> {
	override fun invoke(exp: Expression.ExpressionBuilder) {
		// Matches features that are not the serving link.
		exp.get("is_serving_link")
		exp.literal(false)
	}
}
