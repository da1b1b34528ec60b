/*
 * Wraps one LineChart passed at construction so it can be used as an s7.d_2.
 */
package app.testing;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartHolder implements s7.d_2 {

    public final LineChart chart;

    public LineChartHolder(LineChart lineChart) {
        this.chart = lineChart;
    }
}
