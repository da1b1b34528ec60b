package app.calltest

import android.content.Context
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.LineChart
import kotlin.jvm.internal.Ref

/**
 * Used as a view factory; type 0 builds a chart and keeps its wrapper in target so callers can
 * feed it data later.
 */
private class ChartViewFactory(
    private val type: Int,
    private val target: Ref.ObjectRef<Any?>
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        when (type) {
            0 -> {
                val ctx = context as Context
                val chart = LineChart(ctx)
                // Store the wrapper before returning so target is filled by the time the view is
                // attached.
                target.element = SpeedGraphChart(chart, ctx)
                chart.layoutParams = LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                return chart
            }
            else -> {
                target.element = context
                return Unit
            }
        }
    }
}

/**
 * The call test screen's chart view factory: builds the speed graph's LineChart for a context and
 * keeps its SpeedGraphChart wrapper in [target].
 */
internal fun speedGraphViewFactory(target: Ref.ObjectRef<Any?>): (Any?) -> Any? = ChartViewFactory(0, target)
