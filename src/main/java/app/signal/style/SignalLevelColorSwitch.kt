/*
 * Builds condition/color pairs that color a feature by signal_strength. Each SignalLevelNBound
 * becomes "signal_strength <= levels[N-1]", and SignalLevelZeroBound adds a final "<= 0" test. The
 * first passing test picks the color. With levels [-110, -100, -90, -80], a strength of -105 gets
 * signal_level_2, -60 gets signal_level_5, and a positive value gets the fallback.
 */
package app.signal.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * levels must hold at least four ascending entries below zero, or some bands become unreachable or
 * indexing throws.
 */
internal class SignalLevelColorSwitch(
    val context: Context,
    val levels: ArrayList<Number>,
) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        // Conditions are tried in order; the final color is the fallback.
        builder.lte(SignalLevel1Bound(levels))
        builder.color(context.getColor(R.color.signal_level_1))
        builder.lte(SignalLevel2Bound(levels))
        builder.color(context.getColor(R.color.signal_level_2))
        builder.lte(SignalLevel3Bound(levels))
        builder.color(context.getColor(R.color.signal_level_3))
        builder.lte(SignalLevel4Bound(levels))
        builder.color(context.getColor(R.color.signal_level_4))
        builder.lte(SignalLevelZeroBound)
        builder.color(context.getColor(R.color.signal_level_5))
        builder.color(context.getColor(R.color.signal_level_0))
    }
}
