/*
 * Builds the arguments of a match expression that picks a point's icon color from its
 * data_technology property. The input comes first, then each code from 0 to 4 is followed by the
 * color output that addSignalAverage appends from the matching ConnectionLabelFormatter list, with
 * each element converted to Long. Each label must be followed directly by its output, or every
 * later pair shifts by one slot.
 */
package app.signal.style

import android.content.Context
import app.cellinfo.ConnectionLabelFormatter
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.bralatro.surveyor.network.internet.speedtest.R

internal class DataTechIconColor(private val context: Context) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("data_technology")
        builder.literal(0L)
        builder.addSignalAverage(
            context,
            ConnectionLabelFormatter.nr.map { it.toLong() },
        )
        builder.literal(1L)
        builder.addSignalAverage(
            context,
            ConnectionLabelFormatter.nr.map { it.toLong() },
        )
        builder.literal(2L)
        builder.addSignalAverage(context, ConnectionLabelFormatter.lte.map { it.toLong() })
        builder.literal(3L)
        builder.addSignalAverage(
            context,
            ConnectionLabelFormatter.umts.map { it.toLong() },
        )
        builder.literal(4L)
        builder.addSignalAverage(context, ConnectionLabelFormatter.gsm.map { it.toLong() })
        // Fallback output, used for any data_technology value other than 0 to 4.
        builder.color(context.getColor(R.color.signal_level_0))
    }
}
