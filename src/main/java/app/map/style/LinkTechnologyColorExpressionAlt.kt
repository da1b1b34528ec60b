/*
 * Builds the same match as LinkTechnologyColorExpression: link_technology values 5, 4, 3 and 2
 * each get their generation colour.
 */
package app.map.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.bralatro.surveyor.network.internet.speedtest.R

class LinkTechnologyColorExpressionAlt(val context: Context) : Function1<Expression.ExpressionBuilder, Unit> {

	override fun invoke(exp: Expression.ExpressionBuilder) {

		exp.get("link_technology")

		// 5G
		exp.literal(5L)
		exp.color(context.getColor(R.color.technology_5g))

		// 4G
		exp.literal(4L)
		exp.color(context.getColor(R.color.technology_4g))

		// 3G
		exp.literal(3L)
		exp.color(context.getColor(R.color.technology_3g))

		// 2G
		exp.literal(2L)
		exp.color(context.getColor(R.color.technology_2g))

		// Values outside 2 to 5 fall back to the unknown-site colour.
		exp.color(context.getColor(R.color.site_unknown))

	}
}
