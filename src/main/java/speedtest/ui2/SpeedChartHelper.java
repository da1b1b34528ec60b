/*
 * Drives a three-series line chart of download, upload and ping figures. The constructor runs
 * setupChart once, which adds the series in the order download, upload, ping, so every later
 * addEntry relies on those sets sitting at indices 0, 1 and 2. addEntry maps a key to one of those
 * indices. It then builds a point whose x is the seconds elapsed since the given timestamp and
 * whose y is the value, and adds it to that series. Finally it caps the visible x range.
 */
package speedtest.ui2;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.ArrayList;

import speedtest.ui2.a_2;

// A helper class to handle the UI behaviour of the speed chart
public final class SpeedChartHelper {
  public final Context context;
  public final LineChart chart;

    public SpeedChartHelper(LineChart chart, Context context) {
      a_2.P(context, "context");
      this.chart = chart;
      this.context = context;
      this.setupChart();
  }

  /**
   * Builds one styled series with the given color and label; setupChart calls it once per metric.
   */
  public static m7.g_2 createDataSet(int color, String label) {
    m7.g_2 dataSet = new m7.g_2(label);
    dataSet.d = 1;
    dataSet.f(color);
    dataSet.F = false;
    dataSet.j(2.0F);
    dataSet.i(4.0F);
    dataSet.t = Color.rgb(244, 117, 117);
    dataSet.g();
    dataSet.m = u7.g_2.c(9.0F);
    dataSet.j = false;
    return dataSet;
  }

  public final void addEntry(float value, String key, long timeStamp) {
    m7.f_2 data = (m7.f_2) this.chart.getData();
    a_2.O(data, "getData(...)");
    Integer dataSetIndex = null;
    // Each hash case is confirmed with equals, so a colliding key still leaves the index null. The
    // mapping is "download" to 0, "upload" to 1 and "ping" to 2.
    switch (key.hashCode()) {
      case -838595071:
          if (key.equals("upload")) {
            dataSetIndex = 1;
          }
          break;
      case 3441010:
          if (key.equals("ping")) {
            dataSetIndex = 2;
          }
          break;
      case 1427818632:
          if (key.equals("download")) {
            dataSetIndex = 0;
          }
    }

      // Values for unknown keys are ignored
      if ((dataSetIndex) != null) {
      int index;
      LineChart currentChart;
      index = (dataSetIndex);
      currentChart = this.chart;
      currentChart.getAxisLeft().u = false;
      // Example: a timestamp 2500 ms in the past gives x = 2.5 seconds, and a timestamp in the
      // future gives a negative x.
      long elapsedMillis = BralatroTime.currentTimeMillis() - timeStamp;
      data.a(new m7.e_2((float) elapsedMillis / 1000.0F, value), index);
      data.b();
      this.chart.e();
      // This is 120 seconds of x, given the seconds-based x values built above.
      this.chart.setVisibleXRangeMaximum(120.0F);
      this.chart.h(data.d());
    }
  }

  public final void setupChart() {
    LineChart currentChart = this.chart;
    currentChart.getDescription().a = true;
    currentChart.setTouchEnabled(true);
    currentChart.setDragEnabled(true);
    currentChart.setScaleEnabled(true);
    currentChart.setDrawGridBackground(false);
    currentChart.setPinchZoom(true);
    currentChart.getDescription().f = this.context.getString(
        R.string.speed_graph_time_label);
    currentChart.getDescription().e = -1;
    l7.e_2 legend = currentChart.getLegend();
    a_2.O(legend, "getLegend(...)");
    legend.k = 6;
    legend.e = -1;
    l7.g_2 xAxis = currentChart.getXAxis();
    a_2.O(xAxis, "getXAxis(...)");
    xAxis.e = -1;
    xAxis.o = false;
    xAxis.z = true;
    xAxis.a = true;
    l7.h_2 yAxis = currentChart.getAxisLeft();
    a_2.O(yAxis, "getAxisLeft(...)");
    yAxis.e = -1;
    yAxis.t = true;
    yAxis.w = 0.0F;
    yAxis.x = Math.abs(yAxis.v - 0.0F);
    yAxis.u = true;
    yAxis.v = 100.0F;
    yAxis.x = Math.abs(100.0F - yAxis.w);
    yAxis.o = true;
    yAxis.g = -1;
    l7.b_2 rightAxis = currentChart.getAxisRight();
    a_2.O(rightAxis, "getAxisRight(...)");
    rightAxis.a = false;
    Object resourceValue = x2.h_2.a;

    // The order of these adds fixes the index mapping in addEntry. Reordering them would send each
    // key's values to the wrong series.
    m7.g_2 set1 = createDataSet(y2.d_2.a(
        this.context, R.color.turquoise), "download");
    m7.g_2 set2 = createDataSet(y2.d_2.a(
        this.context, R.color.purplePizzaz), "upload");
    m7.g_2 set3 = createDataSet(y2.d_2.a(
        this.context, R.color.midBlue), "ping");
    ArrayList dataSets = new ArrayList();
    dataSets.add(set1);
    dataSets.add(set2);
    dataSets.add(set3);
    currentChart.setData(new m7.f_2(dataSets));
  }
}
