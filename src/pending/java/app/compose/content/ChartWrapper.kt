/*
 * Replays a ChartContent call with the captured modifier, slot lambdas, enabled flag and flags
 * each time it is invoked with a composer and a changed value; variant does not change the call.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart.ChartContent

/**
 * 재구성 시 ChartContent 를 같은 인자로 다시 호출한다.
 */
class ChartWrapper(
    private val modifier: Modifier,
    private val header: () -> Unit,
    private val footer: () -> Unit,
    private val body: () -> Unit,
    private val enabled: Boolean,
    private val flags: Int,
    private val flags2: Int,
    private val variant: Int
    ) : (Any?, Any?) -> Any {
    /**
     * The incoming changed value is not used; flags get their lowest bit set and go through
     * updateChangedFlags, and flags2 is passed as is.
     */
    fun Content(composer: Composer, changed: Int) {
        when (variant) {
            0 -> ChartContent(modifier, header, footer, body, enabled, composer, updateChangedFlags(flags or 1), flags2)
            else -> ChartContent(modifier, header, footer, body, enabled, composer, updateChangedFlags(flags or 1), flags2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        Content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
