/*
 * Sets up a line chart with eight series and appends timed points to them during a call test. The
 * constructor runs setupChart, which styles the chart and axes and installs the series in a fixed
 * order: 5G, 4G, 3G and 2G at indices 0 to 3, then Answered, Tech Change, Ended and Error at 4 to
 * 7. Each add method turns a time in milliseconds into seconds on the x axis and appends a point
 * with the given y value to one series, chosen by index. Times come either as an elapsed duration
 * or as a start time, measured against BralatroTime's clock. Only addTechnologySample follows the
 * append with further calls on the data and the chart and a cap on the visible x range.
 */
package app.calltest;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.supportlib.R.color;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.ArrayList;

public final class SpeedGraphChart {
    public final Context context;
    public final LineChart chart;
    public final String tech5g;
    public final String tech4g;
    public final String tech3g;
    public final String tech2g;

    public SpeedGraphChart(LineChart chart, Context context) {
        lh.a_2.P(context, "context");
        this.chart = chart;
        this.context = context;
        this.tech5g = "5G";
        this.tech4g = "4G";
        this.tech3g = "3G";
        this.tech2g = "2G";
        setupChart();
    }

    /**
     * Adds a point to series 4 (Answered). Bit 2 of defaults drops startTimeMillis and bit 4 drops
     * elapsedMillis. A given elapsed time wins over the start time. If both end up null, no point
     * is added.
     */
    public static void addAnsweredSample(SpeedGraphChart speedGraphChart, float value, Long startTimeMillis, Long elapsedMillis, int defaults) {
        if ((defaults & 2) != 0) {
            startTimeMillis = null;
        }
        if ((defaults & 4) != 0) {
            elapsedMillis = null;
        }
        if (elapsedMillis == null && startTimeMillis != null) {
            // Example: a start time 2,500 ms before now gives an elapsed time of 2500, which
            // becomes x = 2.5 below.
            elapsedMillis = Long.valueOf(BralatroTime.currentTimeMillis() - startTimeMillis.longValue());
        }
        if (elapsedMillis != null) {
            long longValue = elapsedMillis.longValue();
            ((m7.f_2) speedGraphChart.chart.getData()).a(new m7.e_2(longValue / 1000.0f, value), 4);
        }
    }

    /**
     * Same steps as addAnsweredSample, but the point goes to series 6 (Ended).
     */
    public static void addEndedSample(SpeedGraphChart speedGraphChart, float value, Long startTimeMillis, Long elapsedMillis, int defaults) {
        if ((defaults & 2) != 0) {
            startTimeMillis = null;
        }
        if ((defaults & 4) != 0) {
            elapsedMillis = null;
        }
        if (elapsedMillis == null && startTimeMillis != null) {
            elapsedMillis = Long.valueOf(BralatroTime.currentTimeMillis() - startTimeMillis.longValue());
        }
        if (elapsedMillis != null) {
            long longValue = elapsedMillis.longValue();
            ((m7.f_2) speedGraphChart.chart.getData()).a(new m7.e_2(longValue / 1000.0f, value), 6);
        }
    }

    /** The ended call's sample (the "Ended" series) under the name the script result handler calls it by. */
    public static void addErrorSample(SpeedGraphChart speedGraphChart, float value, Long startTimeMillis, Long elapsedMillis, int defaults) {
        addEndedSample(speedGraphChart, value, startTimeMillis, elapsedMillis, defaults);
    }

    /**
     * Takes the elapsed time directly, with no masking or clock lookup, and appends to series 5
     * (Tech Change).
     */
    public final void addTechChangeSample(float value, long elapsedMillis) {
        ((m7.f_2) this.chart.getData()).a(new m7.e_2(elapsedMillis / 1000.0f, value), 5);
    }

    // Bits 4 and 8 of defaults drop the start time and the elapsed time; the elapsed time wins when both are given.
    public static void addTechnologySample(SpeedGraphChart speedGraphChart, float value, String technology, Long startTimeMillis, Long elapsedMillis, int defaults) {
        Integer num;
        if ((defaults & 4) != 0) {
            startTimeMillis = null;
        }
        if ((defaults & 8) != 0) {
            elapsedMillis = null;
        }
        // With only a start time, the elapsed time is measured now against BralatroTime.
        if (elapsedMillis == null && startTimeMillis != null) {
            elapsedMillis = Long.valueOf(BralatroTime.currentTimeMillis() - startTimeMillis.longValue());
        }
        if (elapsedMillis != null) {
            long longValue = elapsedMillis.longValue();
            // Maps the technology name to its series index: nr 0, lte 1, umts 2, gsm 3
            int hashCode = technology.hashCode();
            // Branches on the string hash first and then confirms with equals, because different
            // strings can share a hash. Any name other than the four leaves num null.
            if (hashCode != 3524) {
                if (hashCode != 102657) {
                    if (hashCode != 107485) {
                        if (hashCode == 3594007 && technology.equals("umts")) {
                            num = 2;
                        } else {
                            num = null;
                        }
                    } else {
                        if (technology.equals("lte")) {
                            num = 1;
                        } else {
                            num = null;
                        }
                    }
                } else {
                    if (technology.equals("gsm")) {
                        num = 3;
                    } else {
                        num = null;
                    }
                }
            } else {
                if (technology.equals("nr")) {
                    num = 0;
                } else {
                    num = null;
                }
            }
            // An unrecognised technology drops the sample without adding anything or touching the
            // chart.
            if (num != null) {
                int intValue = num.intValue();
                ((m7.f_2) speedGraphChart.chart.getData()).a(new m7.e_2(longValue / 1000.0f, value), intValue);
                ((m7.f_2) speedGraphChart.chart.getData()).b();
                speedGraphChart.chart.e();
                // The x values are seconds, so this shows at most 100 seconds of the timeline at
                // once.
                speedGraphChart.chart.setVisibleXRangeMaximum(100.0f);
                speedGraphChart.chart.h(((m7.f_2) speedGraphChart.chart.getData()).d());
            }
        }
    }

    /**
     * Builds a series that uses color for its line, for field A and as the single entry in list z.
     * It differs from createEventSeries in the values passed to j and i (2.0 and 1.5, against 1.0
     * and 8.0). It needs no Context, so it is static.
     */
    public static m7.g_2 createTechnologySeries(int color, String label) {
        m7.g_2 lineDataSet = new m7.g_2(label);
        lineDataSet.d = 1;
        lineDataSet.f(color);
        lineDataSet.F = true;
        lineDataSet.A = color;
        // The list is created if absent and then cleared, so it always ends up holding exactly
        // this one color.
        if (lineDataSet.z == null) {
            lineDataSet.z = new ArrayList();
        }
        lineDataSet.z.clear();
        lineDataSet.z.add(Integer.valueOf(color));
        lineDataSet.j(2.0f);
        lineDataSet.i(1.5f);
        lineDataSet.t = Color.rgb(244, 117, 117);
        lineDataSet.g();
        lineDataSet.m = u7.g_2.c(9.0f);
        lineDataSet.j = false;
        lineDataSet.h();
        return lineDataSet;
    }

    /**
     * Replaces the chart's data with new, empty series on each call. Points added before a call
     * are no longer in the data it sets.
     */
    public final void setupChart() {
        l7.c_2 description = this.chart.getDescription();
        description.a = true;
        description.f = this.context.getString(R.string.speed_graph_time_label);
        description.e = -1;
        this.chart.setTouchEnabled(true);
        this.chart.setDragEnabled(true);
        this.chart.setScaleEnabled(true);
        this.chart.setDrawGridBackground(false);
        this.chart.setPinchZoom(true);
        l7.e_2 legend = this.chart.getLegend();
        lh.a_2.O(legend, "getLegend(...)");
        legend.k = 6;
        legend.e = -1;
        l7.g_2 xAxis = this.chart.getXAxis();
        lh.a_2.O(xAxis, "getXAxis(...)");
        xAxis.e = -1;
        xAxis.o = false;
        xAxis.z = true;
        xAxis.a = true;
        l7.h_2 axisLeft = this.chart.getAxisLeft();
        lh.a_2.O(axisLeft, "getAxisLeft(...)");
        axisLeft.e = -1;
        axisLeft.u = true;
        // Field x is recomputed as abs(v - w) after each bound changes. With v = -44 and w = -140
        // it ends at 96.
        axisLeft.v = -44.0f;
        axisLeft.x = Math.abs(axisLeft.v - axisLeft.w);
        axisLeft.t = true;
        axisLeft.w = -140.0f;
        axisLeft.x = Math.abs(axisLeft.v - axisLeft.w);
        axisLeft.o = true;
        axisLeft.g = -1;
        l7.b_2 axisRight = this.chart.getAxisRight();
        lh.a_2.O(axisRight, "getAxisRight(...)");
        axisRight.a = false;
        // Answered is built first but placed at index 4. Its index comes from the list order
        // below, not from the build order.
        m7.g_2 createEventSeries = createEventSeries(y2.d_2.a(this.context, R.color.greenSuccessBackground), "Answered");

        Object obj = x2.h_2.a;
        int orangeColour = y2.d_2.a(this.context, R.color.orange);

        int surfaceColour = y2.d_2.a(this.context, R.color.surfaceColour);
        // Tech Change repeats the createEventSeries steps inline with the orange colour.
        m7.g_2 lineDataSet = new m7.g_2("Tech Change");
        lineDataSet.d = 1;
        lineDataSet.f(orangeColour);
        lineDataSet.F = true;
        lineDataSet.j(1.0f);
        lineDataSet.i(8.0f);
        lineDataSet.C = u7.g_2.c(6.0f);
        lineDataSet.A = surfaceColour;
        lineDataSet.z = ma.d_2.f0(orangeColour);
        lineDataSet.t = Color.rgb(244, 117, 117);
        lineDataSet.g();
        lineDataSet.m = u7.g_2.c(9.0f);
        lineDataSet.j = false;
        lineDataSet.h();

        // Ended takes its colour from the support library's resources rather than from this
        // module's R.
        m7.g_2 ended = createEventSeries(y2.d_2.a(this.context, color.metriBlue), "Ended");
        m7.g_2 error = createEventSeries(y2.d_2.a(this.context, R.color.redErrorBackground), "Error");

        m7.g_2 tech5g = createTechnologySeries(y2.d_2.a(this.context, R.color.technology_5g), this.tech5g);
        m7.g_2 tech4g = createTechnologySeries(y2.d_2.a(this.context, R.color.technology_4g), this.tech4g);
        m7.g_2 tech3g = createTechnologySeries(y2.d_2.a(this.context, R.color.technology_3g), this.tech3g);
        m7.g_2 tech2g = createTechnologySeries(y2.d_2.a(this.context, R.color.technology_2g), this.tech2g);

        // IMPORTANT: Keep technology series indices 0..3 unchanged:
        // 5G, 4G, 3G, 2G
        ArrayList lineDataSets = new ArrayList();
        lineDataSets.add(tech5g);
        lineDataSets.add(tech4g);
        lineDataSets.add(tech3g);
        lineDataSets.add(tech2g);
        // The event series follow at 4 Answered, 5 Tech Change, 6 Ended and 7 Error. The add
        // methods hard-code these indices, so reordering this list would send points to the wrong
        // series.
        lineDataSets.add(createEventSeries);
        lineDataSets.add(lineDataSet);
        lineDataSets.add(ended);
        lineDataSets.add(error);

        m7.f_2 lineData = new m7.f_2(lineDataSets);
        this.chart.setData(lineData);
    }

    /**
     * An instance method, unlike createTechnologySeries, because it reads surfaceColour through
     * the Context for field A.
     */
    public final m7.g_2 createEventSeries(int color, String label) {
        m7.g_2 lineDataSet = new m7.g_2(label);
        lineDataSet.d = 1;
        lineDataSet.f(color);
        lineDataSet.F = true;
        lineDataSet.j(1.0f);
        lineDataSet.i(8.0f);
        lineDataSet.C = u7.g_2.c(6.0f);
        Object obj = x2.h_2.a;
        lineDataSet.A = y2.d_2.a(this.context, R.color.surfaceColour);
        lineDataSet.z = ma.d_2.f0(color);
        lineDataSet.t = Color.rgb(244, 117, 117);
        lineDataSet.g();
        lineDataSet.m = u7.g_2.c(9.0f);
        lineDataSet.j = false;
        lineDataSet.h();
        return lineDataSet;
    }
}
