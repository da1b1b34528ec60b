/*
 * Composable content with two modes: mode 0 draws column labels built from items and labels, and
 * any other mode draws a single-line chart. For each Measurement in items, the chart plots the
 * value of its first entry flagged current at x equal to the item's index. Items without such an
 * entry are left out. invoke casts its untyped arguments to a Composer and a changed mask and
 * passes them to render.
 */
package app.celltest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import axislabels.LabelListContent
import chartconfig.ChartDefaults
import charts.DataPoint
import charts.Line
import chart.LineStyle
import com.bralatro.surveyor.network.internet.speedtest.R
import components.ColumnLabels
import components.LineChart
import model.Measurement
import theme.Dimens

class ResultsContent(
    val items: List<Any?>,
    val labels: List<Any?>,
    val mode: Int
) : (Any?, Any?) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            // Both branches skip only when changed masked with 11 equals 2 and the composer is
            // skipping. For example, changed 2 may skip, while changed 3 gives 3 and renders.
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                // The labels fill the height with paddingSmall on the top and sides and no bottom
                // padding.
                ColumnLabels(
                    Modifier.fillMaxHeight(1f)
                        .padding(top = Dimens.paddingSmall)
                        .padding(horizontal = Dimens.paddingSmall),
                    LabelListContent(3, items),
                    LabelListContent(4, labels)
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (changed and 11 != 2 || !composer.skipping) {
                // Every item must be a Measurement or null, or the cast in the mapping below
                // throws ClassCastException. For example, items [m0, null, m2] give points at x 0
                // and 2, leaving a gap at 1.
                Column(
                    modifier = Modifier.padding(
                        start = Dimens.paddingSmall,
                        end = Dimens.paddingSmall,
                        bottom = Dimens.paddingSmall
                    )
                ) {
                    // One point per item that has a current entry with a value, x being the item's index
                    val points = items.mapIndexedNotNull { index, item ->
                        (item as Measurement?)?.entries
                            ?.firstOrNull { it.isCurrent == true }
                            ?.value
                            ?.let { DataPoint(index.toDouble(), it.toDouble()) }
                    }
                    // The line color is derived from the technology_wifi color resource together
                    // with the composer.
                    val color = com.google.crypto.tink.internal.u_2.E(R.color.technology_wifi, composer)
                    // LineStyle is built inside a replaceable group with a fixed key. The start
                    // and end calls must stay paired to keep the group structure balanced.
                    composer.startReplaceableGroup(-1603084915)
                    val style = LineStyle(color, null)
                    composer.endReplaceableGroup()
                    // Exactly one line is drawn, animation is off, and labels are passed to the
                    // chart unchanged.
                    LineChart(
                        lines = listOf(Line(points, style)),
                        axisConfig = ChartDefaults.axisConfig,
                        labels = labels,
                        animate = false
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw. p2 is truncated to Int to
     * form the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
