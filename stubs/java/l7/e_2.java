// Stands for MPAndroidChart's Legend (components.Legend), not served: plain stand-in.
package l7;

public class e_2 {
  /** enabled */
  public boolean a = true;
  /** text colour */
  public int e = 0xFF000000;
  /** form size */
  public float k = 8f;
}
