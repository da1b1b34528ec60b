/*
 * Appends to a Mapbox expression builder the arguments in the shape a match takes: reading the
 * Generation property, then a label and color pair for each of 5G, 4G, 3G and 2G from color
 * resources, then a trailing site_unknown color.
 */
package app.map2

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.bralatro.surveyor.network.internet.speedtest.R
import functions.OneArgFunction

class GenerationColorExpression(private val context: Context) :
    OneArgFunction {
    override fun invoke(p1: Any?) {
        val e = p1 as Expression.ExpressionBuilder
        e.get("Generation")
        e.literal("5G")
        e.color(context.getColor(R.color.technology_5g_coverage))
        e.literal("4G")
        e.color(context.getColor(R.color.technology_4g_coverage))
        e.literal("3G")
        e.color(context.getColor(R.color.technology_3g_coverage))
        e.literal("2G")
        e.color(context.getColor(R.color.technology_2g_coverage))
        e.color(context.getColor(R.color.site_unknown))
    }
}
