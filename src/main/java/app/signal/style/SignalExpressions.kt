package app.signal.style

import android.content.Context
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

/**
 * What the signal point layers share: the icon size, and the case expressions that colour a point
 * by its signal against one technology's four thresholds.
 */
internal object SignalExpressions {
    /** Scale of the signal point icons. */
    const val ICON_SIZE = 1.0
}

/**
 * Adds a case expression colouring the point's own signal_strength by the given thresholds.
 */
internal fun ExpressionBuilder.addSignalAverage(context: Context, levels: List<Long>): ExpressionBuilder =
    switchCase(SignalLevelColorSwitch(context, ArrayList<Number>(levels)))

/**
 * Adds a case expression colouring the average sumField / countField of a cluster by the given
 * thresholds.
 */
internal fun ExpressionBuilder.addSignalAverageCounted(
    context: Context,
    sumField: String,
    countField: String,
    levels: List<Long>,
): ExpressionBuilder = switchCase(DivisionColorSwitch(context, ArrayList<Number>(levels), sumField, countField))
