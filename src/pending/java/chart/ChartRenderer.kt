/*
 * Composable lambda that calls LabelColumn with its captured padding, density, text measurer,
 * style and label layout values, together with the composer it is invoked with.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import graphs.LabelColumn

class ChartRenderer(
    private val startPadding: Float,
    private val endPadding: Float,
    private val density: Density,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val labelHeight: Float,
    private val labelSpacing: Float,
    private val labelCount: Int,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not read. The stored changed mask is passed with bit 0 set by or
        // 1, and defaults goes through unchanged.
        LabelColumn(
            startPadding,
            endPadding,
            density,
            textMeasurer,
            textStyle,
            labelHeight,
            labelSpacing,
            labelCount,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
