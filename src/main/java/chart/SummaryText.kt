/*
 * Replays SummaryFormatter.valueBar with the arguments captured at construction, in the (Composer,
 * Int) form Compose uses to restart a call. The incoming changed value is not read. Instead, the
 * captured changedBits with the lowest bit set pass through updateChangedFlags, and defaultFlags
 * is forwarded unchanged.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.util.SummaryFormatter

// Recomposes the value bar with the captured arguments.
class SummaryText(
    private val modifier: Modifier,
    private val size: Float,
    private val text: String,
    private val fontSize: TextUnit,
    private val letterSpacing: TextUnit,
    private val color: Color,
    private val flags: Int,
    private val changedBits: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SummaryFormatter.valueBar(
            modifier,
            size,
            text,
            fontSize,
            letterSpacing,
            color,
            flags,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultFlags
        )
    }
}
