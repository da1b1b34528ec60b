/*
 * Composable lambda that calls LineGraph with its captured chart arguments and the composer it
 * receives. invoke always goes through content, and neither of them reads the incoming flags. The
 * list and lambda arguments are star-projected, so their element and parameter types are not
 * checked here and must match what LineGraph expects.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import graphs.LineGraph

class LineChartContent(
    private val modifier: Modifier,
    private val points: List<*>,
    private val labels: List<*>,
    private val header: Function3<*, *, *, *>,
    private val footer: Function3<*, *, *, *>,
    private val icons: List<*>,
    private val showClockTime: Boolean,
    private val gridLineCount: Int,
    private val durationSeconds: Float,
    private val traceVariant: Int,
    private val animate: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    // Every variant renders the same graph
    fun content(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // changed gets bit 0 set by or 1, and both masks go through updateChangedFlags,
                // while defaults passes as stored.
                LineGraph(
                    modifier, points, labels, header, footer, icons, showClockTime, gridLineCount, durationSeconds,
                    traceVariant, animate, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
                    defaults
                )
                return
            }
            1 -> {
                LineGraph(
                    modifier, points, labels, header, footer, icons, showClockTime, gridLineCount, durationSeconds,
                    traceVariant, animate, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
                    defaults
                )
                return
            }
            else -> {
                LineGraph(
                    modifier, points, labels, header, footer, icons, showClockTime, gridLineCount, durationSeconds,
                    traceVariant, animate, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
                    defaults
                )
                return
            }
        }
    }

    /**
     * Each branch makes the same call, so the value of variant has no effect on which path runs.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> content(composer, flags)
            1 -> content(composer, flags)
            else -> content(composer, flags)
        }
    }
}
