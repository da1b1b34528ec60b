// Stands for MPAndroidChart's LineChart (not served): a plain view that draws its data sets as lines,
// with the members the app calls under their minified names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
  /** Chart touch listener; x is the last highlighted value. */
  public static class TouchListener {
    public Object x;
  }

  /** the data (mData) */
  public m7.f_2 x;
  /** offsets calculated */
  public boolean W;
  /** indices to highlight */
  public Object a0_3;
  /** touch listener */
  public TouchListener L = new TouchListener();

  private final l7.c_2 description = new l7.c_2();
  private final l7.e_2 legend = new l7.e_2();
  private final l7.g_2 xAxis = new l7.g_2();
  private final l7.h_2 axisLeft = new l7.h_2();
  private final l7.h_2 axisRight = new l7.h_2();
  private boolean touchEnabled = true;
  private boolean dragEnabled = true;
  private boolean scaleEnabled = true;
  private boolean drawGridBackground;
  private boolean pinchZoom;
  private float visibleXRangeMaximum = Float.MAX_VALUE;
  private float viewX = Float.NaN;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public m7.f_2 getData() { return x; }

  public void setData(m7.f_2 data) {
    x = data;
    W = false;
    invalidate();
  }

  public l7.c_2 getDescription() { return description; }

  public l7.e_2 getLegend() { return legend; }

  public l7.g_2 getXAxis() { return xAxis; }

  public l7.h_2 getAxisLeft() { return axisLeft; }

  public l7.h_2 getAxisRight() { return axisRight; }

  /**
   * These setters only store their flag, which nothing here reads, so touch, drag, scaling, pinch
   * zoom and the grid background have no effect in this stub, unlike MPAndroidChart, where they
   * switch gestures and drawing.
   */
  public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

  public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

  public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

  public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

  public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

  public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

  /** notifyDataSetChanged */
  public void e() {
    if (x != null) {
      x.b();
    }
    invalidate();
  }

  /** moveViewToX: the right edge of the visible range follows this x. */
  public void h(float xValue) {
    // The given x becomes the right edge of the drawn range, whereas MPAndroidChart's moveViewToX
    // puts it at the left edge of the viewport.
    viewX = xValue;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    if (description.a && description.f != null) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(description.e);
      paint.setTextSize(12f * getResources().getDisplayMetrics().density);
      canvas.drawText(description.f, width - paint.measureText(description.f) - 4f, height - 4f, paint);
    }
    m7.f_2 data = x;
    // Past this point only the data lines and circles are drawn; MPAndroidChart also draws axes,
    // grid lines and the legend.
    if (data == null || width == 0 || height == 0 || data.xMax < data.xMin) {
      return;
    }
    float xMax = Float.isNaN(viewX) ? data.xMax : viewX;
    float xMin = Math.max(data.xMin, xMax - visibleXRangeMaximum);
    float yMin = axisLeft.t ? axisLeft.w : data.yMin;
    float yMax = axisLeft.u ? axisLeft.v : data.yMax;
    float xSpan = xMax - xMin == 0f ? 1f : xMax - xMin;
    float ySpan = yMax - yMin == 0f ? 1f : yMax - yMin;
    paint.setStyle(Paint.Style.STROKE);
    for (m7.g_2 set : data.dataSets) {
      paint.setColor(set.color);
      paint.setStrokeWidth(set.lineWidth);
      Path path = new Path();
      boolean first = true;
      for (m7.e_2 entry : set.entries) {
        if (entry.x < xMin || entry.x > xMax) {
          continue;
        }
        float px = (entry.x - xMin) / xSpan * width;
        float py = height - (entry.y - yMin) / ySpan * height;
        if (first) {
          path.moveTo(px, py);
          first = false;
        } else {
          path.lineTo(px, py);
        }
        if (set.F) {
          canvas.drawCircle(px, py, set.circleRadius / 2f, paint);
        }
      }
      canvas.drawPath(path, paint);
    }
    paint.setColor(Color.BLACK);
  }
}
