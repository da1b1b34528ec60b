// Stands for MPAndroidChart's AxisBase (components.AxisBase), not served: plain stand-in.
package l7;

public class b_2 {
  /** enabled */
  public boolean a = true;
  /** text colour */
  public int e = 0xFF000000;
  /** grid colour */
  public int g = 0xFFC0C0C0;
  /** draw grid lines */
  public boolean o = true;
  /** custom axis minimum set */
  public boolean t;
  /** custom axis maximum set */
  public boolean u;
  /** axis maximum */
  public float v;
  /** axis minimum */
  public float w;
  /** axis range */
  public float x;
}
