/*
 * Fills a Mapbox match expression that colours each link by its link_colour property, mapping the
 * values 0 to 5 to six link colours.
 */
package app.map.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.bralatro.surveyor.network.internet.speedtest.R

class LinkColourExpression(val context: Context) : Function1<Expression.ExpressionBuilder, Unit> {

	override fun invoke(exp: Expression.ExpressionBuilder) {

		exp.get("link_colour")

		exp.literal(0L)
		exp.color(context.getColor(R.color.site_link_1))

		exp.literal(1L)
		exp.color(context.getColor(R.color.site_link_2))

		exp.literal(2L)
		exp.color(context.getColor(R.color.site_link_3))

		exp.literal(3L)
		exp.color(context.getColor(R.color.site_link_4))

		exp.literal(4L)
		exp.color(context.getColor(R.color.site_link_5))

		exp.literal(5L)
		exp.color(context.getColor(R.color.site_link_6))

		// Fallback colour for any other value, including a missing property.
		exp.color(context.getColor(R.color.site_link_7))
	}
}
