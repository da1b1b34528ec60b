/*
 * Acts as a one-argument callback whose work depends on state: with 0 it stores the given
 * SpeedGraphChart on the view model and returns Unit; otherwise it builds a LineChart from the
 * given Context, keeps its SpeedChartHelper on the view model and returns the chart.
 */
package app.sitetest

import android.content.Context
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.LineChart
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import speedtest.ui2.SpeedChartHelper
import app.calltest.SpeedGraphChart

class SiteCellChartLambda(
    val animation: SiteCellTestScreenViewModel,
    val state: Int
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return if (state == 0) {
            val graph = item as SpeedGraphChart
            animation.callTestGraphHandler = graph
            Unit
        } else {
            val request = item as Context
            val image = LineChart(request)
            val result = SpeedChartHelper(image, request)
            animation.chartHelper = result
            // -1 is MATCH_PARENT, so the chart fills its parent in both directions.
            image.layoutParams = LinearLayout.LayoutParams(-1, -1)
            image
        }
    }
}
