/*
 * Replays ForecastCharts.forecastTile with the captured modifier, style, list, sizes and
 * selection, in the (Composer, Int) form used to restart a composable. The incoming changed value
 * is not read. The captured flags with the lowest bit set pass through updateChangedFlags, and
 * changedBits is forwarded as the final argument.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ui.lambdas.CellSiteMapper
import forecast.ForecastCharts

// Recomposes the forecast tile with the captured arguments.
class ForecastTile(
    private val modifier: Modifier,
    private val style: CellSiteMapper,
    private val list: List<*>,
    private val height: Float,
    private val spacing: Float,
    private val width: Float,
    private val selected: Boolean,
    private val flags: Int,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ForecastCharts.forecastTile(
            modifier,
            style,
            list,
            height,
            spacing,
            width,
            selected,
            composer,
            updateChangedFlags(flags or 1),
            changedBits
        )
    }
}
