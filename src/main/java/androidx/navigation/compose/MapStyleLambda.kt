/*
 * One-argument callback whose variant decides both the argument type and the work. Variant 0
 * restores a nav controller from a saved Bundle, variant 1 styles a Mapbox atmosphere and variant
 * 2 styles a fill layer. Variants 3 and up style a line layer through the second invoke overload,
 * which switches on the variant again. An argument of the wrong type fails with ClassCastException
 * at the cast.
 */
package androidx.navigation.compose

import android.content.Context
import android.os.Bundle
import com.mapbox.maps.extension.style.atmosphere.generated.AtmosphereDslReceiver
import com.mapbox.maps.extension.style.expressions.dsl.generated.color
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.expressions.dsl.generated.rgb
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.bralatro.surveyor.network.internet.speedtest.R
import app.map2.GenerationColorExpression as FillColorMatch
import kotlin.jvm.internal.Lambda
import app.map.style.LinkColourExpression as PlainLineColorMatch
import app.map.style.LinkTechnologyColorExpression as DashedLineColorMatch
import app.map.style.LinkTechnologyColorExpressionAlt as LongDashLineColorMatch
import app.map.style.NotServingLinkFilter as DashedLineFilter
import app.map.style.ServingLinkFilter as LongDashLineFilter
import navhost.NavHostHelpers

class MapStyleLambda(
    @JvmField val variant: Int,
    @JvmField val context: Context,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                val bundle = p1 as Bundle?
                val controller = NavHostHelpers.createNavController(context)
                // The controller is created fresh for the context before the bundle's saved state
                // is restored into it.
                controller.restoreState(bundle)
                return controller
            }
            1 -> {
                val receiver = p1 as AtmosphereDslReceiver
                // The base atmosphere color comes from a color resource resolved against the
                // context, while the high color is a fixed RGB value.
                receiver.color(context.getColor(R.color.midBlue))
                receiver.highColor(rgb(220.0, 159.0, 159.0))
                receiver.horizonBlend(0.1)
                return Unit
            }
            2 -> {
                val dsl = p1 as FillLayerDsl
                // Fill color is a match expression built from the context, so each matched value
                // gets its own color, drawn at 80% opacity.
                dsl.fillColor(match(FillColorMatch(context) as Expression.ExpressionBuilder.() -> Unit))
                dsl.fillOpacity(0.8)
                return Unit
            }
            3 -> {
                // Variants 3 to 5 and the default all hand the cast layer to the overload below,
                // which holds the per-variant line styling.
                invoke(p1 as LineLayerDsl)
                return Unit
            }
            4 -> {
                invoke(p1 as LineLayerDsl)
                return Unit
            }
            5 -> {
                invoke(p1 as LineLayerDsl)
                return Unit
            }
            else -> {
                invoke(p1 as LineLayerDsl)
                return Unit
            }
        }
    }

    fun invoke(dsl: LineLayerDsl) {
        // Shared 3.0 dash unit; Mapbox dash arrays are measured in multiples of the line width.
        val d = 3.0
        when (variant) {
            3 -> {
                dsl.lineColor(color(context.getColor(R.color.border_coverage)))
                dsl.lineWidth(5.0)
                dsl.lineOpacity(0.8)
                return
            }
            4 -> {
                // Variants 4, 5 and the default only show from zoom 12 upward; variant 3 has no
                // minimum zoom.
                dsl.minZoom(12.0)
                dsl.filter(eq(DashedLineFilter))
                dsl.lineColor(match(DashedLineColorMatch(context)))
                // Equal dashes and gaps of 3, at width 1.5, for features passing the eq filter
                // built from DashedLineFilter.
                dsl.lineDasharray(listOf(d, d))
                dsl.lineWidth(1.5)
                dsl.lineOpacity(0.9)
                return
            }
            5 -> {
                dsl.minZoom(12.0)
                dsl.filter(eq(LongDashLineFilter))
                dsl.lineColor(match(LongDashLineColorMatch(context)))
                // Longer 6-on-3 dashes, thicker and fully opaque, for features passing the
                // LongDashLineFilter test.
                dsl.lineDasharray(listOf(6.0, d))
                dsl.lineWidth(3.0)
                dsl.lineOpacity(1.0)
                return
            }
            else -> {
                // The default variant draws every feature as a solid 1.0-width line with no
                // filter.
                dsl.minZoom(12.0)
                dsl.lineColor(match(PlainLineColorMatch(context)))
                dsl.lineWidth(1.0)
                return
            }
        }
    }
}
