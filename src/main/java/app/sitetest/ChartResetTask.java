/*
 * Runnable that empties one of the view model's line charts and configures it again, with kind
 * choosing which chart. A kind of 0 selects the chart from getCallTestGraphHandler, and any other
 * value selects the speedTestGraphHandler field. Each branch clears state held on the chart,
 * invalidates it, then calls its helper's setupChart.
 */
package app.sitetest;

import app.calltest.SpeedGraphChart;
import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.SpeedChartHelper;

public final class ChartResetTask implements Runnable {

    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final SiteCellTestScreenViewModel viewModel;

    public ChartResetTask(SiteCellTestScreenViewModel siteCellTestScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = siteCellTestScreenViewModel;
    }

    @Override
    public void run() {
        int i = this.kind;
        SiteCellTestScreenViewModel siteCellTestScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkParameterNotNull(siteCellTestScreenViewModel, "this$0");
                SpeedGraphChart speedGraphChart = siteCellTestScreenViewModel.getCallTestGraphHandler();
                LineChart chart = speedGraphChart.chart;
                chart.x = null;
                chart.W = false;
                chart.a0_3 = null;
                chart.L.x = null;
                chart.invalidate();
                // setupChart runs after the chart is cleared, so configuration is applied to an
                // emptied chart rather than one still holding the earlier state.
                speedGraphChart.setupChart();
                return;
            default:
                Intrinsics.checkParameterNotNull(siteCellTestScreenViewModel, "this$0");
                SpeedChartHelper speedChartHelper = siteCellTestScreenViewModel.speedTestGraphHandler;
                // The speed chart helper may still be unset. In that case nothing is reset, and
                // throwUninitialized reports the field name rather than touching a null chart.
                if (speedChartHelper != null) {
                    chart = speedChartHelper.chart;
                    chart.x = null;
                    chart.W = false;
                    chart.a0_3 = null;
                    chart.L.x = null;
                    chart.invalidate();
                    speedChartHelper.setupChart();
                    return;
                }
                Intrinsics.throwUninitialized("speedTestGraphHandler");
                throw null;
        }
    }
}
