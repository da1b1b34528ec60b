/*
 * Builds the arguments of a match expression that colors a cluster icon by its
 * highest_data_technology property. For each code from 0 to 4, it appends the code literal and
 * then an output from addSignalAverageCounted. That output is built from the technology's own sum
 * and count properties and a ConnectionLabelFormatter list, with each element converted to Long.
 * Code 1 pairs the nr_nsa properties with the nr list. Every label must be followed directly by
 * its output, or the later pairs shift.
 */
package app.signal.style

import android.content.Context
import app.cellinfo.ConnectionLabelFormatter
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.bralatro.surveyor.network.internet.speedtest.R

internal class HighestTechIconColor(private val context: Context) : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("highest_data_technology")
        builder.literal(0L)
        builder.addSignalAverageCounted(
            context,
            "nr_sum_signal_strength",
            "nr_count_signal_strength",
            ConnectionLabelFormatter.nr.map { it.toLong() },
        )
        builder.literal(1L)
        builder.addSignalAverageCounted(
            context,
            "nr_nsa_sum_signal_strength",
            "nr_nsa_count_signal_strength",
            ConnectionLabelFormatter.nr.map { it.toLong() },
        )
        builder.literal(2L)
        builder.addSignalAverageCounted(
            context,
            "lte_sum_signal_strength",
            "lte_count_signal_strength",
            ConnectionLabelFormatter.lte.map { it.toLong() },
        )
        builder.literal(3L)
        builder.addSignalAverageCounted(
            context,
            "umts_sum_signal_strength",
            "umts_count_signal_strength",
            ConnectionLabelFormatter.umts.map { it.toLong() },
        )
        builder.literal(4L)
        builder.addSignalAverageCounted(
            context,
            "gsm_sum_signal_strength",
            "gsm_count_signal_strength",
            ConnectionLabelFormatter.gsm.map { it.toLong() },
        )
        // Fallback output: a code outside 0 to 4 gets signal_level_0, whatever its sum and count
        // properties hold.
        builder.color(context.getColor(R.color.signal_level_0))
    }
}
