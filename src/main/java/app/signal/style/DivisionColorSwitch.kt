/*
 * Builds condition/color pairs that color a feature by the ratio of its leftField property to its
 * rightField property. Each LevelNDivisionBound emits that ratio and levels[N-1] as a Long, and
 * lte turns them into a "ratio <= bound" test. ZeroDivisionBound then adds a final "ratio <= 0"
 * test. The first passing test wins, so levels must ascend and levels[3] must stay below zero for
 * every band to be reachable.
 */
package app.signal.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * levels needs at least four entries, or indexing throws when invoke builds the bounds.
 */
internal class DivisionColorSwitch(
    val context: Context,
    val levels: ArrayList<Number>,
    val leftField: String,
    val rightField: String,
) : ((ExpressionBuilder) -> Unit) {
    /**
     * With levels [-110, -100, -90, -80], a ratio of -95 fails -110 and -100 and passes -90, so it
     * gets signal_level_3. A ratio of -50 reaches the zero test and gets signal_level_5, and a
     * positive ratio gets the fallback.
     */
    override fun invoke(builder: ExpressionBuilder) {
        // Conditions compare leftField / rightField and are tried in order; the final color is the fallback.
        builder.lte(
            LevelOneDivisionBound(
                leftField,
                rightField,
                levels,
            )
        )
        builder.color(context.getColor(R.color.signal_level_1))
        builder.lte(
            LevelTwoDivisionBound(
                leftField,
                rightField,
                levels,
            )
        )
        builder.color(context.getColor(R.color.signal_level_2))
        builder.lte(
            LevelThreeDivisionBound(
                leftField,
                rightField,
                levels,
            )
        )
        builder.color(context.getColor(R.color.signal_level_3))
        builder.lte(
            LevelFourDivisionBound(
                leftField,
                rightField,
                levels,
            )
        )
        builder.color(context.getColor(R.color.signal_level_4))
        builder.lte(
            ZeroDivisionBound(
                leftField,
                rightField,
            )
        )
        builder.color(context.getColor(R.color.signal_level_5))
        builder.color(context.getColor(R.color.signal_level_0))
    }
}
