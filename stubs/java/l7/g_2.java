// Stands for MPAndroidChart's XAxis (components.XAxis), not served: plain stand-in.
package l7;

public class g_2 extends b_2 {
  /** avoid first/last label clipping */
  public boolean z;
}
