/*
 * Composable lambda that calls Gauge with its captured arguments and the composer it is invoked
 * with.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import graphs.Gauge

class GaugeContent(
    private val modifier: Modifier,
    private val progress: Float,
    private val iconRes: Int?,
    private val baseColor: Color,
    private val baseStrokeWidth: Float,
    private val gaugeHeight: Float,
    private val progressColor: Color,
    private val progressStrokeWidth: Float,
    private val labelColor: Color,
    private val showArrow: Boolean,
    private val arrowRadius: Float,
    private val arrowColor: Color,
    private val animationDuration: Int,
    private val animationDelay: Int,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are not read. The stored masks are passed instead, with bit 0 of the
        // first mask set by or 1 and run through updateChangedFlags, while defaults is passed
        // unchanged. Gauge receives the captured values exactly as they were stored, so a change
        // in appearance needs a new instance.
        Gauge(
            modifier,
            progress,
            iconRes,
            baseColor,
            baseStrokeWidth,
            gaugeHeight,
            progressColor,
            progressStrokeWidth,
            labelColor,
            showArrow,
            arrowRadius,
            arrowColor,
            animationDuration,
            animationDelay,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
