// Stands for MPAndroidChart's LineDataSet (data.LineDataSet), not served: plain stand-in.
package m7;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
  public final String label;
  public final List<e_2> entries = new ArrayList<>();
  public int color = 0xFF8CEAFF;
  public float lineWidth = 2.5f;
  public float circleRadius = 8f;
  public boolean drawHighlightIndicators = true;
  public boolean cubic;

  /** axis dependency / mode */
  public int d;
  /** draw circles */
  public boolean F = true;
  /** highlight colour */
  public int t;
  /** value text size */
  public float m = 17f;
  /** draw values */
  public boolean j = true;
  /** circle hole colour */
  public int A = 0xFFFFFFFF;
  /** circle colours */
  public List<Integer> z = new ArrayList<>();
  /** circle hole radius */
  public float C = 4f;

  public g_2(String label) {
    this.label = label;
  }

  /** setColor */
  public final void f(int color) {
    this.color = color;
  }

  /** setLineWidth */
  public final void j(float width) {
    lineWidth = width;
  }

  /** setCircleRadius */
  public final void i(float radius) {
    circleRadius = radius;
  }

  /** setDrawHighlightIndicators(false) */
  public final void g() {
    drawHighlightIndicators = false;
  }

  /** setMode(CUBIC_BEZIER) */
  public final void h() {
    cubic = true;
  }
}
